/*
 * Gives typed access to the views of the my-cards layout. Under a CoordinatorLayout root these are
 * an app bar, a collapsing toolbar, a toolbar, a title, a back image, a card RecyclerView, a
 * SwipeRefreshLayout, add-card and set-default buttons, an actions row, a no-cards group and a
 * failure text. inflate parses the layout and calls bind. bind finds all thirteen children by id
 * in a fixed order and passes them, with the cast root, to the private constructor. No instance is
 * built unless every child is found, and since the fields are final the holder never changes after
 * binding.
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

public final class FragmentMyCardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * appbar, collapsing_toolbar and toolbar are app-wide id resources also used by
   * FragmentOtpScreenBinding. Each binding searches only below its own root, so the shared int
   * values do not clash.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnAddNewCard;

  @NonNull
  public final MaterialButton btnSetCardDefault;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llActions;

  /**
   * llActions is a framework LinearLayout and llNoCardsFound an AppCompat LinearLayoutCompat. Each
   * field type must match the view found under its id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llNoCardsFound;

  @NonNull
  public final AppCompatImageView paymentImage;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final SwipeRefreshLayout swipeCards;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCardFailedMsg;

  private FragmentMyCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnAddNewCard,
      @NonNull MaterialButton btnSetCardDefault,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llActions, @NonNull LinearLayoutCompat llNoCardsFound,
      @NonNull AppCompatImageView paymentImage, @NonNull RecyclerView rvCardList,
      @NonNull SwipeRefreshLayout swipeCards, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView txtCardFailedMsg) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAddNewCard = btnAddNewCard;
    this.btnSetCardDefault = btnSetCardDefault;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.llActions = llActions;
    this.llNoCardsFound = llNoCardsFound;
    this.paymentImage = paymentImage;
    this.rvCardList = rvCardList;
    this.swipeCards = swipeCards;
    this.title = title;
    this.toolbar = toolbar;
    this.txtCardFailedMsg = txtCardFailedMsg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it below.
    // Passing parent here with false only lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_my_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in the order of the fields, and the first null exits the block with its id kept.
    // For example, with only txt_card_failed_msg absent, twelve lookups succeed and the message
    // names that thirteenth id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_add_new_card;
      MaterialButton btnAddNewCard = rootView.findViewById(id);
      if (btnAddNewCard == null) {
        break missingId;
      }

      id = R.id.btn_set_card_default;
      MaterialButton btnSetCardDefault = rootView.findViewById(id);
      if (btnSetCardDefault == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = rootView.findViewById(id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_no_cards_found;
      LinearLayoutCompat llNoCardsFound = rootView.findViewById(id);
      if (llNoCardsFound == null) {
        break missingId;
      }

      id = R.id.payment_image;
      AppCompatImageView paymentImage = rootView.findViewById(id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      RecyclerView rvCardList = rootView.findViewById(id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.swipe_cards;
      SwipeRefreshLayout swipeCards = rootView.findViewById(id);
      if (swipeCards == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_card_failed_msg;
      TextView txtCardFailedMsg = rootView.findViewById(id);
      if (txtCardFailedMsg == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException even
      // after all thirteen lookups succeed.
      return new FragmentMyCardsBinding((CoordinatorLayout) rootView, appbar, btnAddNewCard,
          btnSetCardDefault, collapsingToolbar, ivBack, llActions, llNoCardsFound, paymentImage,
          rvCardList, swipeCards, title, toolbar, txtCardFailedMsg);
    }
    // getResourceName yields the full package:type/entry name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
