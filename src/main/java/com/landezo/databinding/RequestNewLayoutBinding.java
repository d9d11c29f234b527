/*
 * Binds the request_new_layout tree to typed fields. inflate builds the tree, and bind resolves
 * eleven child views by id and takes the root as a LinearLayout. The lookup order matches the
 * field and constructor order, and the first id that cannot be found aborts with an exception
 * naming it. One child is a Google Maps MapView. The binding only finds it and calls none of its
 * lifecycle methods, so whoever holds the binding must forward those for the map to work.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class RequestNewLayoutBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts it to LinearLayout only after all eleven lookups succeed,
   * so a wrong root type shows up as ClassCastException, not as a missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ImageView imgReject;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ScrollView scrllView;

  @NonNull
  public final CustomTextView textViewMinute;

  @NonNull
  public final CustomTextView tvCarType;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final CustomTextView txtPickupAddress;

  /**
   * Only bind calls this, and it passes views already checked to be non-null.
   */
  private RequestNewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAccept,
      @NonNull ImageView imgReject, @NonNull RelativeLayout mapLayout, @NonNull MapView mapView,
      @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar,
      @NonNull ScrollView scrllView, @NonNull CustomTextView textViewMinute,
      @NonNull CustomTextView tvCarType, @NonNull CustomTextView tvUserName,
      @NonNull CustomTextView txtPickupAddress) {
    this.rootView = rootView;
    this.imgAccept = imgAccept;
    this.imgReject = imgReject;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.scrllView = scrllView;
    this.textViewMinute = textViewMinute;
    this.tvCarType = tvCarType;
    this.tvUserName = tvUserName;
    this.txtPickupAddress = txtPickupAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params fit it. Attaching
    // stays off here and happens below.
    View root = inflater.inflate(R.layout.request_new_layout, parent, false);
    // parent.addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and every descendant, so a child nested at any depth still
   * resolves.
   */
  @NonNull
  public static RequestNewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before every lookup. For example, if everything through R.id.ratingBar is
    // found but R.id.scrll_view is not, id still holds R.id.scrll_view at the break and the last
    // four lookups never run.
    missingId: {
      id = R.id.imgAccept;
      ImageView imgAccept = rootView.findViewById(id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.imgReject;
      ImageView imgReject = rootView.findViewById(id);
      if (imgReject == null) {
        break missingId;
      }

      id = R.id.map_layout;
      RelativeLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scrll_view;
      ScrollView scrllView = rootView.findViewById(id);
      if (scrllView == null) {
        break missingId;
      }

      id = R.id.textViewMinute;
      CustomTextView textViewMinute = rootView.findViewById(id);
      if (textViewMinute == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      CustomTextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtPickupAddress;
      CustomTextView txtPickupAddress = rootView.findViewById(id);
      if (txtPickupAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new RequestNewLayoutBinding((LinearLayout) rootView, imgAccept, imgReject, mapLayout,
          mapView, progressBar, ratingBar, scrllView, textViewMinute, tvCarType, tvUserName,
          txtPickupAddress);
    }
    // Converts the numeric id to its package:type/entry name so the message reads as the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
