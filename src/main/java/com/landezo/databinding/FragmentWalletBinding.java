/*
 * Holds typed references to the views of the wallet fragment layout, whose root is a MotionLayout.
 * Both inflate methods build the view tree and hand it to bind, which can also take a tree
 * inflated elsewhere. bind looks up each required child by ID and throws a NullPointerException
 * naming the first one it cannot find. The include is wrapped in its own TopSheetBinding, and
 * every field is final, so a binding stays tied to one view tree.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.landezo.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final MaterialCardView btnAddBalance;

  @NonNull
  public final MaterialCardView btnMyCards;

  @NonNull
  public final MaterialCardView btnProfits;

  @NonNull
  public final MaterialCardView btnScratchCard;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * A nested binding rather than a view: bind finds the include's root by R.id.include and passes
   * it to TopSheetBinding.bind, so the include's inner views are reached through this field.
   */
  @NonNull
  public final TopSheetBinding include;

  /**
   * Not looked up by ID; bind casts the root itself into this field, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final MotionLayout lyBalanceFragment;

  @NonNull
  public final View lyV;

  @NonNull
  public final AppCompatImageButton menu;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvBalance;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a built instance is
   * null.
   */
  private FragmentWalletBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull MaterialCardView btnAddBalance,
      @NonNull MaterialCardView btnMyCards, @NonNull MaterialCardView btnProfits,
      @NonNull MaterialCardView btnScratchCard, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView img,
      @NonNull AppCompatImageView imgIcon, @NonNull TopSheetBinding include,
      @NonNull MotionLayout lyBalanceFragment, @NonNull View lyV,
      @NonNull AppCompatImageButton menu, @NonNull NestedScrollView nested,
      @NonNull TextView termsConditions, @NonNull ConstraintLayout top,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnAddBalance = btnAddBalance;
    this.btnMyCards = btnMyCards;
    this.btnProfits = btnProfits;
    this.btnScratchCard = btnScratchCard;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.img = img;
    this.imgIcon = imgIcon;
    this.include = include;
    this.lyBalanceFragment = lyBalanceFragment;
    this.lyV = lyV;
    this.menu = menu;
    this.nested = nested;
    this.termsConditions = termsConditions;
    this.top = top;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout params and the inflater returns
    // the layout's own root, which bind expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each step assigns this before calling findViewById, so after a break it still names the view
    // whose lookup failed.
    int id;
    // A null lookup breaks out of this labelled block to the throw below; the return inside runs
    // only when every check passes. Lookups run in the order written, so with both menu and
    // tv_balance absent the error names menu.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = rootView.findViewById(id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btn_add_balance;
      MaterialCardView btnAddBalance = rootView.findViewById(id);
      if (btnAddBalance == null) {
        break missingId;
      }

      id = R.id.btn_my_cards;
      MaterialCardView btnMyCards = rootView.findViewById(id);
      if (btnMyCards == null) {
        break missingId;
      }

      id = R.id.btn_profits;
      MaterialCardView btnProfits = rootView.findViewById(id);
      if (btnProfits == null) {
        break missingId;
      }

      id = R.id.btn_scratch_card;
      MaterialCardView btnScratchCard = rootView.findViewById(id);
      if (btnScratchCard == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View because TopSheetBinding.bind does its own lookups on that subtree.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TopSheetBinding binding_include = TopSheetBinding.bind(include);

      // Cast with no lookup and no null check; a root that is not a MotionLayout throws
      // ClassCastException here instead of the missing-view error.
      MotionLayout lyBalanceFragment = (MotionLayout) rootView;

      id = R.id.ly_v;
      View lyV = rootView.findViewById(id);
      if (lyV == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageButton menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = rootView.findViewById(id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      TextView termsConditions = rootView.findViewById(id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as lyBalanceFragment, so both fields hold the
      // same view.
      return new FragmentWalletBinding((MotionLayout) rootView, appCompatImageView2, btnAddBalance,
          btnMyCards, btnProfits, btnScratchCard, constraintLayout3, constraintLayout4, img,
          imgIcon, binding_include, lyBalanceFragment, lyV, menu, nested, termsConditions, top,
          tvBalance);
    }
    // Turns the numeric ID into a readable name such as "com.landezo:id/tv_balance", so
    // the failure names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
