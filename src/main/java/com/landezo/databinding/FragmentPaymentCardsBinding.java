/*
 * Wraps the view tree inflated from layout fragment_payment_cards and exposes its sixteen
 * id-bearing child views as final fields, with the CoordinatorLayout root available through
 * getRoot. Callers enter through either inflate overload, which builds the tree and passes it to
 * bind, or call bind directly on a tree they already hold. bind looks up every required view by
 * id, stops at the first one that is absent and throws, so a returned binding always has every
 * field set. The instance only holds references into the tree and none of them change after
 * construction.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.landezo.R;

public final class FragmentPaymentCardsBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnAddNew;

  @NonNull
  public final MaterialButton btnRechargeCard;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayoutCompat llNoCardsFound;

  @NonNull
  public final AppCompatImageView paymentImage;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final SwipeRefreshLayout swipeCards;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectCard;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView txtCardFailedMsg;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself stores them without checks.
   */
  private FragmentPaymentCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnAddNew,
      @NonNull MaterialButton btnRechargeCard, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llActions,
      @NonNull LinearLayoutCompat llNoCardsFound, @NonNull AppCompatImageView paymentImage,
      @NonNull RecyclerView rvCardList, @NonNull RecyclerView rvCategoryList,
      @NonNull SwipeRefreshLayout swipeCards, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvSelectCard, @NonNull TextView tvSelectCategory,
      @NonNull TextView txtCardFailedMsg) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAddNew = btnAddNew;
    this.btnRechargeCard = btnRechargeCard;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.llActions = llActions;
    this.llNoCardsFound = llNoCardsFound;
    this.paymentImage = paymentImage;
    this.rvCardList = rvCardList;
    this.rvCategoryList = rvCategoryList;
    this.swipeCards = swipeCards;
    this.title = title;
    this.toolbar = toolbar;
    this.tvSelectCard = tvSelectCard;
    this.tvSelectCategory = tvSelectCategory;
    this.txtCardFailedMsg = txtCardFailedMsg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root itself, so changes made through it show up in the bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params from parent while leaving
    // attaching to the explicit addView below, so the tree is attached at most once.
    View root = inflater.inflate(R.layout.fragment_payment_cards, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing any required id fails
    // here with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw below, and only a
    // full pass reaches the return inside it; if appbar and both buttons are found but
    // collapsing_toolbar is not, id ends as R.id.collapsing_toolbar and no later lookup runs.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class throws ClassCastException from the cast instead of the missing-view
      // exception.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_add_new;
      MaterialButton btnAddNew = (MaterialButton) rootView.findViewById(id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.btn_recharge_card;
      MaterialButton btnRechargeCard = (MaterialButton) rootView.findViewById(id);
      if (btnRechargeCard == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = (LinearLayout) rootView.findViewById(id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_no_cards_found;
      LinearLayoutCompat llNoCardsFound = (LinearLayoutCompat) rootView.findViewById(id);
      if (llNoCardsFound == null) {
        break missingId;
      }

      id = R.id.payment_image;
      AppCompatImageView paymentImage = (AppCompatImageView) rootView.findViewById(id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      RecyclerView rvCardList = (RecyclerView) rootView.findViewById(id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = (RecyclerView) rootView.findViewById(id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.swipe_cards;
      SwipeRefreshLayout swipeCards = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeCards == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_select_card;
      TextView tvSelectCard = (TextView) rootView.findViewById(id);
      if (tvSelectCard == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = (TextView) rootView.findViewById(id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      id = R.id.txt_card_failed_msg;
      TextView txtCardFailedMsg = (TextView) rootView.findViewById(id);
      if (txtCardFailedMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root type
      // throws ClassCastException here, after all sixteen lookups succeed.
      return new FragmentPaymentCardsBinding((CoordinatorLayout) rootView, appbar, btnAddNew,
          btnRechargeCard, collapsingToolbar, ivBack, llActions, llNoCardsFound, paymentImage,
          rvCardList, rvCategoryList, swipeCards, title, toolbar, tvSelectCard, tvSelectCategory,
          txtCardFailedMsg);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message ends in
    // something like com.landezo:id/rv_card_list rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so it propagates out of
    // bind or inflate without any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
