/*
 * Binds the top sheet layout, whose root is a ConstraintLayout, to typed fields for a close image
 * button, five LinearLayoutCompat rows and a nested ConstraintLayout named uss. Both inflate
 * overloads inflate the layout and hand the result to bind. bind checks each required child in a
 * fixed order and throws with the resource name of the first one missing. lyBottomSheet is not
 * looked up by id: bind stores the root view itself under that name, so lyBottomSheet and getRoot
 * return the same object.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class TopSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBtnCloseTopNav;

  /**
   * Same instance as rootView, so changing its visibility or layout params affects the whole
   * sheet.
   */
  @NonNull
  public final ConstraintLayout lyBottomSheet;

  @NonNull
  public final LinearLayoutCompat lyNavBalance;

  @NonNull
  public final LinearLayoutCompat lyNavHome;

  @NonNull
  public final LinearLayoutCompat lyNavMore;

  @NonNull
  public final LinearLayoutCompat lyNavProfile;

  @NonNull
  public final LinearLayoutCompat lyNavTrip;

  @NonNull
  public final ConstraintLayout uss;

  /**
   * bind passes the same object for rootView and lyBottomSheet.
   */
  private TopSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBtnCloseTopNav, @NonNull ConstraintLayout lyBottomSheet,
      @NonNull LinearLayoutCompat lyNavBalance, @NonNull LinearLayoutCompat lyNavHome,
      @NonNull LinearLayoutCompat lyNavMore, @NonNull LinearLayoutCompat lyNavProfile,
      @NonNull LinearLayoutCompat lyNavTrip, @NonNull ConstraintLayout uss) {
    this.rootView = rootView;
    this.imgBtnCloseTopNav = imgBtnCloseTopNav;
    this.lyBottomSheet = lyBottomSheet;
    this.lyNavBalance = lyNavBalance;
    this.lyNavHome = lyNavHome;
    this.lyNavMore = lyNavMore;
    this.lyNavProfile = lyNavProfile;
    this.lyNavTrip = lyNavTrip;
    this.uss = uss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the sheet root. A parent, when given, still supplies layout
    // params, and the view is attached below only on request.
    View root = inflater.inflate(R.layout.top_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSheetBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // The close button is checked first, so it is the view reported when the passed view holds
      // none of the children.
      id = R.id.img_btn_close_top_nav;
      AppCompatImageView imgBtnCloseTopNav = rootView.findViewById(id);
      if (imgBtnCloseTopNav == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here instead of a missing-view error for a later id.
      ConstraintLayout lyBottomSheet = (ConstraintLayout) rootView;

      id = R.id.ly_nav_balance;
      LinearLayoutCompat lyNavBalance = rootView.findViewById(id);
      if (lyNavBalance == null) {
        break missingId;
      }

      id = R.id.ly_nav_home;
      LinearLayoutCompat lyNavHome = rootView.findViewById(id);
      if (lyNavHome == null) {
        break missingId;
      }

      id = R.id.ly_nav_more;
      LinearLayoutCompat lyNavMore = rootView.findViewById(id);
      if (lyNavMore == null) {
        break missingId;
      }

      id = R.id.ly_nav_profile;
      LinearLayoutCompat lyNavProfile = rootView.findViewById(id);
      if (lyNavProfile == null) {
        break missingId;
      }

      id = R.id.ly_nav_trip;
      LinearLayoutCompat lyNavTrip = rootView.findViewById(id);
      if (lyNavTrip == null) {
        break missingId;
      }

      // uss is found by id like the navigation rows, unlike lyBottomSheet. It is checked last, so
      // it is reported only when every earlier child exists.
      id = R.id.uss;
      ConstraintLayout uss = rootView.findViewById(id);
      if (uss == null) {
        break missingId;
      }

      return new TopSheetBinding((ConstraintLayout) rootView, imgBtnCloseTopNav, lyBottomSheet,
          lyNavBalance, lyNavHome, lyNavMore, lyNavProfile, lyNavTrip, uss);
    }
    // Resolves the id left by the failed step into its resource name. For example, a missing home
    // row gives a message ending in ly_nav_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
