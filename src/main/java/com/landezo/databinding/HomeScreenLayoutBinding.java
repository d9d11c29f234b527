/*
 * Wraps the home screen layout, rooted in a MotionLayout, in typed view references. The two
 * inflate methods create the view tree and pass it to bind, which can also be called on a tree
 * inflated elsewhere. bind checks each required child by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. The include becomes a TopSheetBinding, and
 * the root also serves as lyHomeLocationDriver.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landezo.R;

public final class HomeScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout cvWallet;

  @NonNull
  public final ImageView imageViewLocation;

  /**
   * Built by TopSheetBinding.bind from the view found under R.id.include, so the nested layout's
   * children are reached through it.
   */
  @NonNull
  public final TopSheetBinding include;

  @NonNull
  public final LinearLayoutCompat linearLayoutProgressbar;

  @NonNull
  public final MotionLayout lyHomeLocationDriver;

  @NonNull
  public final ConstraintLayout lySwitchButton;

  @NonNull
  public final LinearLayoutCompat lySwitchContent;

  @NonNull
  public final View lyV;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final AppCompatImageView swithchOnOff;

  @NonNull
  public final TextView tvHomeBottom;

  @NonNull
  public final TextView tvHomeTop;

  @NonNull
  public final MaterialTextView walletAmount;

  /**
   * Private, so instances come only from bind, which passes each view after its null check.
   */
  private HomeScreenLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout cvWallet,
      @NonNull ImageView imageViewLocation, @NonNull TopSheetBinding include,
      @NonNull LinearLayoutCompat linearLayoutProgressbar, @NonNull MotionLayout lyHomeLocationDriver,
      @NonNull ConstraintLayout lySwitchButton, @NonNull LinearLayoutCompat lySwitchContent,
      @NonNull View lyV, @NonNull ImageView menu, @NonNull AppCompatImageView swithchOnOff,
      @NonNull TextView tvHomeBottom, @NonNull TextView tvHomeTop,
      @NonNull MaterialTextView walletAmount) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.cvWallet = cvWallet;
    this.imageViewLocation = imageViewLocation;
    this.include = include;
    this.linearLayoutProgressbar = linearLayoutProgressbar;
    this.lyHomeLocationDriver = lyHomeLocationDriver;
    this.lySwitchButton = lySwitchButton;
    this.lySwitchContent = lySwitchContent;
    this.lyV = lyV;
    this.menu = menu;
    this.swithchOnOff = swithchOnOff;
    this.tvHomeBottom = tvHomeBottom;
    this.tvHomeTop = tvHomeTop;
    this.walletAmount = walletAmount;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. When attachToParent is
    // set, addView attaches it next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path below can name the view that was not
    // found.
    int id;
    // Any failed check breaks to the throw. For example, a tree with no ly_switch_content gets
    // past ly_switch_button, then reports ly_switch_content and leaves ly_v and the later views
    // unchecked.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cv_wallet;
      LinearLayout cvWallet = rootView.findViewById(id);
      if (cvWallet == null) {
        break missingId;
      }

      id = R.id.imageViewLocation;
      ImageView imageViewLocation = rootView.findViewById(id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View since only its subtree matters; TopSheetBinding.bind turns it into
      // the nested binding.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TopSheetBinding binding_include = TopSheetBinding.bind(include);

      id = R.id.linearLayoutProgressbar;
      LinearLayoutCompat linearLayoutProgressbar = rootView.findViewById(id);
      if (linearLayoutProgressbar == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it has no null check and does not change
      // id. A root that is not a MotionLayout throws ClassCastException here.
      MotionLayout lyHomeLocationDriver = (MotionLayout) rootView;

      id = R.id.ly_switch_button;
      ConstraintLayout lySwitchButton = rootView.findViewById(id);
      if (lySwitchButton == null) {
        break missingId;
      }

      id = R.id.ly_switch_content;
      LinearLayoutCompat lySwitchContent = rootView.findViewById(id);
      if (lySwitchContent == null) {
        break missingId;
      }

      id = R.id.ly_v;
      View lyV = rootView.findViewById(id);
      if (lyV == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.swithchOnOff;
      AppCompatImageView swithchOnOff = rootView.findViewById(id);
      if (swithchOnOff == null) {
        break missingId;
      }

      id = R.id.tv_home_bottom;
      TextView tvHomeBottom = rootView.findViewById(id);
      if (tvHomeBottom == null) {
        break missingId;
      }

      id = R.id.tv_home_top;
      TextView tvHomeTop = rootView.findViewById(id);
      if (tvHomeTop == null) {
        break missingId;
      }

      id = R.id.walletAmount;
      MaterialTextView walletAmount = rootView.findViewById(id);
      if (walletAmount == null) {
        break missingId;
      }

      // rootView and lyHomeLocationDriver receive the same object.
      return new HomeScreenLayoutBinding((MotionLayout) rootView, constraintLayout2, cvWallet,
          imageViewLocation, binding_include, linearLayoutProgressbar, lyHomeLocationDriver,
          lySwitchButton, lySwitchContent, lyV, menu, swithchOnOff, tvHomeBottom, tvHomeTop,
          walletAmount);
    }
    // Reports the failure as a NullPointerException carrying the resource name, for example
    // "com.landezo:id/walletAmount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
