/*
 * Binds the driver end-trip layout, rooted at a ConstraintLayout, and exposes its end-ride button,
 * navigation image, driver icon, rating bar, two text views, map container and two nested layouts
 * as final fields. inflate creates the view tree and passes it to bind. bind looks up each child
 * under rootView and either builds the binding with all nine views or throws, naming the first one
 * missing.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landezo.R;

public final class DriverEndTripLayout1912Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEndRide;

  @NonNull
  public final AppCompatImageView btnNavigation;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatImageView imgDriverIcon;

  /**
   * Here R.id.linearLayoutCompat is bound as a LinearLayoutCompat, while the arriving layout types
   * the same ID as a ConstraintLayout. The declared type must match the view in this layout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRiderName;

  private DriverEndTripLayout1912Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEndRide, @NonNull AppCompatImageView btnNavigation,
      @NonNull ConstraintLayout constraintLayout6, @NonNull AppCompatImageView imgDriverIcon,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull FrameLayout map,
      @NonNull RatingBar ratingBar, @NonNull TextView tvAddress, @NonNull TextView tvRiderName) {
    this.rootView = rootView;
    this.btnEndRide = btnEndRide;
    this.btnNavigation = btnNavigation;
    this.constraintLayout6 = constraintLayout6;
    this.imgDriverIcon = imgDriverIcon;
    this.linearLayoutCompat = linearLayoutCompat;
    this.map = map;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvRiderName = tvRiderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverEndTripLayout1912Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverEndTripLayout1912Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.driver_end_trip_layout_19_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverEndTripLayout1912Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names the missing view. For example,
    // if btn_endRide exists but btn_navigation does not, the message names btn_navigation.
    missingId: {
      id = R.id.btn_endRide;
      MaterialButton btnEndRide = rootView.findViewById(id);
      if (btnEndRide == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      AppCompatImageView btnNavigation = rootView.findViewById(id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imgDriverIcon;
      AppCompatImageView imgDriverIcon = rootView.findViewById(id);
      if (imgDriverIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      // findViewById takes its target type from the assignment, so a view of an incompatible class
      // under this ID fails here with ClassCastException rather than returning null.
      LinearLayoutCompat linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_rider_name;
      TextView tvRiderName = rootView.findViewById(id);
      if (tvRiderName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field is non-null as its annotation
      // states.
      return new DriverEndTripLayout1912Binding((ConstraintLayout) rootView, btnEndRide,
          btnNavigation, constraintLayout6, imgDriverIcon, linearLayoutCompat, map, ratingBar,
          tvAddress, tvRiderName);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
