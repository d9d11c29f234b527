/*
 * Holds typed references to the fifteen child views of the new_request_detail layout, whose root
 * is a LinearLayout, so callers use fields instead of repeated lookups. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up each view by id, in field order, and
 * builds an instance only when every one is present. All fields are final and set once, so each
 * instance stays tied to the single view tree returned by getRoot. If any listed id is absent,
 * bind throws instead of returning a partly filled object.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class NewRequestDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNavigation;

  @NonNull
  public final LinearLayout carTypelayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ImageView imgReject;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final View margin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progresstimerLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CustomTextView textViewMinute;

  @NonNull
  public final CustomTextView tvCarType;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final LinearLayout username;

  @NonNull
  public final View vvv;

  /**
   * Private, so instances come only from bind, which first confirms that every argument is a
   * non-null view found under rootView.
   */
  private NewRequestDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnNavigation, @NonNull LinearLayout carTypelayout,
      @NonNull CardView cardView, @NonNull ImageView imgAccept, @NonNull ImageView imgReject,
      @NonNull FrameLayout map, @NonNull View margin, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progresstimerLayout, @NonNull RatingBar ratingBar,
      @NonNull CustomTextView textViewMinute, @NonNull CustomTextView tvCarType,
      @NonNull CustomTextView tvUserName, @NonNull LinearLayout username, @NonNull View vvv) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.carTypelayout = carTypelayout;
    this.cardView = cardView;
    this.imgAccept = imgAccept;
    this.imgReject = imgReject;
    this.map = map;
    this.margin = margin;
    this.progressBar = progressBar;
    this.progresstimerLayout = progresstimerLayout;
    this.ratingBar = ratingBar;
    this.textViewMinute = textViewMinute;
    this.tvCarType = tvCarType;
    this.tvUserName = tvUserName;
    this.username = username;
    this.vvv = vvv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached;
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply the root's layout params
    // while attaching is done separately below. Passing true for attachToParent therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.new_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static NewRequestDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that finds null breaks to the code after this block, and id still holds the
    // failing id there; the return inside runs only when all fifteen lookups succeed. Example: if
    // R.id.map is absent, the first five lookups succeed, id is left at R.id.map, and later ids
    // such as margin are never checked.
    missingId: {
      id = R.id.btn_navigation;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // but a different class throws ClassCastException here instead of breaking out.
      ImageView btnNavigation = rootView.findViewById(id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.carTypelayout;
      LinearLayout carTypelayout = rootView.findViewById(id);
      if (carTypelayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.map;
      FrameLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = rootView.findViewById(id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progresstimer_layout;
      FrameLayout progresstimerLayout = rootView.findViewById(id);
      if (progresstimerLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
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

      id = R.id.username;
      LinearLayout username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vvv;
      View vvv = rootView.findViewById(id);
      if (vvv == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; any other root type
      // throws ClassCastException even after every child was found.
      return new NewRequestDetailBinding((LinearLayout) rootView, btnNavigation, carTypelayout,
          cardView, imgAccept, imgReject, map, margin, progressBar, progresstimerLayout, ratingBar,
          textViewMinute, tvCarType, tvUserName, username, vvv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example an id entry of map.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the name from the line above, which identifies the first required view
    // that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
