/*
 * Binds the cancel-trip bottom sheet layout, whose root is a ConstraintLayout. The sheet holds a
 * RadioGroup and five RadioButtons for cancel reasons, and a LinearLayout with an EditText for a
 * free-text reason. It also has a done button, a dismiss image and a title bar with a title
 * TextView. Both inflate methods end in bind. bind takes the root itself as bottomSheetLayout and
 * then looks up the twelve children by id. An instance is built only if all of them are found;
 * otherwise it throws naming the first absent id.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landezo.R;

public final class FragmentCancelTripBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final LinearLayout linearOthers;

  @NonNull
  public final RadioButton radioChangeMyMind;

  @NonNull
  public final RadioButton radioFoundAnotherRide;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHadToChangePickupLocation;

  @NonNull
  public final RadioButton radioOthers;

  @NonNull
  public final RadioButton radioWaitedTooLong;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolBarTitle;

  /**
   * Private, so bind is the only source of instances, and it passes rootView twice, once as the
   * root and once as bottomSheetLayout.
   */
  private FragmentCancelTripBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull MaterialButton btnDone,
      @NonNull EditText etReason, @NonNull ImageView imgDismiss, @NonNull LinearLayout linearOthers,
      @NonNull RadioButton radioChangeMyMind, @NonNull RadioButton radioFoundAnotherRide,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioHadToChangePickupLocation,
      @NonNull RadioButton radioOthers, @NonNull RadioButton radioWaitedTooLong,
      @NonNull TextView title, @NonNull ConstraintLayout toolBarTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnDone = btnDone;
    this.etReason = etReason;
    this.imgDismiss = imgDismiss;
    this.linearOthers = linearOthers;
    this.radioChangeMyMind = radioChangeMyMind;
    this.radioFoundAnotherRide = radioFoundAnotherRide;
    this.radioGroup = radioGroup;
    this.radioHadToChangePickupLocation = radioHadToChangePickupLocation;
    this.radioOthers = radioOthers;
    this.radioWaitedTooLong = radioWaitedTooLong;
    this.title = title;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelTripBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelTripBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params; the addView below
    // attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cancel_trip_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelTripBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException straight away; id is not yet assigned here, but that path never reads
      // it.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      // The twelve lookups run in this order, and the first that returns null decides which id the
      // exception names.
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.linearOthers;
      LinearLayout linearOthers = rootView.findViewById(id);
      if (linearOthers == null) {
        break missingId;
      }

      id = R.id.radio_change_my_mind;
      RadioButton radioChangeMyMind = rootView.findViewById(id);
      if (radioChangeMyMind == null) {
        break missingId;
      }

      id = R.id.radio_found_another_ride;
      RadioButton radioFoundAnotherRide = rootView.findViewById(id);
      if (radioFoundAnotherRide == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_had_to_change_pickup_location;
      RadioButton radioHadToChangePickupLocation = rootView.findViewById(id);
      if (radioHadToChangePickupLocation == null) {
        break missingId;
      }

      id = R.id.radio_others;
      RadioButton radioOthers = rootView.findViewById(id);
      if (radioOthers == null) {
        break missingId;
      }

      id = R.id.radio_waited_too_long;
      RadioButton radioWaitedTooLong = rootView.findViewById(id);
      if (radioWaitedTooLong == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      ConstraintLayout toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The repeated cast matches the one above, so both root-typed fields hold the given view.
      return new FragmentCancelTripBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetLayout, btnDone, etReason, imgDismiss, linearOthers, radioChangeMyMind,
          radioFoundAnotherRide, radioGroup, radioHadToChangePickupLocation, radioOthers,
          radioWaitedTooLong, title, toolBarTitle);
    }
    // id holds the failed lookup's id, never the root's, since the root is not looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
