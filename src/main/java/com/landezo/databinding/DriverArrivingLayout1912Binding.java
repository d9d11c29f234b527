/*
 * Binds the driver-arriving layout, rooted at a ConstraintLayout, to eleven typed fields: three
 * material buttons, a navigation image, two nested constraint layouts, the driver icon, a map
 * container, a rating bar and two text views. inflate loads the layout and hands its root to bind,
 * and bind can also be used on a view inflated elsewhere. Every field is assigned once in the
 * private constructor and never changes, so a binding stays tied to one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landezo.R;

public final class DriverArrivingLayout1912Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnArrived;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final AppCompatImageView btnNavigation;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatImageView imgDriverIcon;

  /**
   * Despite its name, this field is typed ConstraintLayout, matching the view class under
   * R.id.linearLayoutCompat in this layout. The end-trip and start-trip bindings type the same ID
   * as LinearLayoutCompat.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  /**
   * Only the FrameLayout container is held; nothing inside it is referenced by this binding.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRiderName;

  private DriverArrivingLayout1912Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnArrived, @NonNull MaterialButton btnCall,
      @NonNull MaterialButton btnMessage, @NonNull AppCompatImageView btnNavigation,
      @NonNull ConstraintLayout constraintLayout6, @NonNull AppCompatImageView imgDriverIcon,
      @NonNull ConstraintLayout linearLayoutCompat, @NonNull FrameLayout map,
      @NonNull RatingBar ratingBar, @NonNull TextView tvAddress, @NonNull TextView tvRiderName) {
    this.rootView = rootView;
    this.btnArrived = btnArrived;
    this.btnCall = btnCall;
    this.btnMessage = btnMessage;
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
  public static DriverArrivingLayout1912Binding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverArrivingLayout1912Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root rather than
    // the parent. Attaching happens below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.driver_arriving_layout_19_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverArrivingLayout1912Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and id keeps that view's ID. For
    // example, with btn_Arrived and btn_call present but btn_Message absent, the block exits with
    // id equal to R.id.btn_Message and the later checks never run.
    missingId: {
      id = R.id.btn_Arrived;
      MaterialButton btnArrived = rootView.findViewById(id);
      if (btnArrived == null) {
        break missingId;
      }

      id = R.id.btn_call;
      MaterialButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_Message;
      MaterialButton btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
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
      ConstraintLayout linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.map;
      // findViewById searches rootView and all its descendants, so an ID only needs to exist
      // somewhere in this tree. The same R.id constant used in other layouts does not interfere.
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

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another class.
      return new DriverArrivingLayout1912Binding((ConstraintLayout) rootView, btnArrived, btnCall,
          btnMessage, btnNavigation, constraintLayout6, imgDriverIcon, linearLayoutCompat, map,
          ratingBar, tvAddress, tvRiderName);
    }
    // Reports the missing view by resource name rather than a bare integer, so the thrown
    // NullPointerException says which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
