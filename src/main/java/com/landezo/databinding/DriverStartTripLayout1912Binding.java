/*
 * Binds the driver start-trip layout, rooted at a ConstraintLayout, to twelve child views: call
 * and message buttons, start-ride and cancel-ride buttons, a navigation image, the driver icon,
 * two nested layouts, a map container, a rating bar and two text views. inflate creates the tree
 * and calls bind. bind looks up each child under the given root in declaration order and builds
 * the binding only when all of them are present; otherwise it throws with the name of the first
 * missing ID.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landezo.R;

public final class DriverStartTripLayout1912Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatButton, whereas the arriving binding types R.id.btn_call as MaterialButton.
   * Because MaterialButton extends AppCompatButton, a MaterialButton in this layout would also
   * satisfy this field.
   */
  @NonNull
  public final AppCompatButton btnCall;

  /**
   * Declared as MaterialButton, so Material-specific members are reachable without a cast, unlike
   * btnCall and btnMessage.
   */
  @NonNull
  public final MaterialButton btnCancelRide;

  @NonNull
  public final AppCompatButton btnMessage;

  @NonNull
  public final AppCompatImageView btnNavigation;

  @NonNull
  public final MaterialButton btnStartRide;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatImageView imgDriverIcon;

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

  private DriverStartTripLayout1912Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCall, @NonNull MaterialButton btnCancelRide,
      @NonNull AppCompatButton btnMessage, @NonNull AppCompatImageView btnNavigation,
      @NonNull MaterialButton btnStartRide, @NonNull ConstraintLayout constraintLayout6,
      @NonNull AppCompatImageView imgDriverIcon, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull FrameLayout map, @NonNull RatingBar ratingBar, @NonNull TextView tvAddress,
      @NonNull TextView tvRiderName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancelRide = btnCancelRide;
    this.btnMessage = btnMessage;
    this.btnNavigation = btnNavigation;
    this.btnStartRide = btnStartRide;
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
  public static DriverStartTripLayout1912Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverStartTripLayout1912Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires;
    // attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_start_trip_layout_19_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverStartTripLayout1912Binding bind(@NonNull View rootView) {
    int id;
    // If btn_call and btn_cancelRide are found but btn_Message is missing, the break leaves id at
    // R.id.btn_Message and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.btn_call;
      // The assignment casts whatever view has this ID; an incompatible class throws
      // ClassCastException here instead of reaching the missing-ID path.
      AppCompatButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancelRide;
      MaterialButton btnCancelRide = rootView.findViewById(id);
      if (btnCancelRide == null) {
        break missingId;
      }

      id = R.id.btn_Message;
      AppCompatButton btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      AppCompatImageView btnNavigation = rootView.findViewById(id);
      if (btnNavigation == null) {
        break missingId;
      }

      // ID constants are case-sensitive: btn_StartRide and btn_cancelRide differ in
      // capitalisation, and the layout must use exactly these names.
      id = R.id.btn_StartRide;
      MaterialButton btnStartRide = rootView.findViewById(id);
      if (btnStartRide == null) {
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

      // Requires rootView itself to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new DriverStartTripLayout1912Binding((ConstraintLayout) rootView, btnCall,
          btnCancelRide, btnMessage, btnNavigation, btnStartRide, constraintLayout6, imgDriverIcon,
          linearLayoutCompat, map, ratingBar, tvAddress, tvRiderName);
    }
    // Resolves the failing ID to its resource name so the NullPointerException says which required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
