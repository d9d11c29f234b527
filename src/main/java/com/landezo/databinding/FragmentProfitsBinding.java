/*
 * Binds the view tree from layout fragment_profits and keeps typed final fields for its thirteen
 * required child views, including two TextInputLayout and two TextInputEditText views, with the
 * CoordinatorLayout root returned by getRoot. inflate builds the tree and hands it to bind, which
 * looks up each id in turn and throws, naming the first one not found. A binding therefore exists
 * only with every field non-null, and its references stay fixed for its lifetime.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landezo.R;

public final class FragmentProfitsBinding implements ViewBinding {
  /**
   * The same object bind received, exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout amount;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RelativeLayout constraintLayout3;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etPhonenumber;

  /**
   * Typed as AppCompatImageButton, so the view with id imageViewBack in this layout must be that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView txtHint;

  /**
   * Private: callers get instances through bind, which checks each view before calling this.
   */
  private FragmentProfitsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout amount, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnSubmit,
      @NonNull RelativeLayout constraintLayout3, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etPhonenumber, @NonNull AppCompatImageButton imageViewBack,
      @NonNull NestedScrollView nestedScrollView2, @NonNull TextInputLayout phoneNumber,
      @NonNull Toolbar toolbar, @NonNull TextView tvBalance, @NonNull TextView txtHint) {
    this.rootView = rootView;
    this.amount = amount;
    this.appCompatImageView2 = appCompatImageView2;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.constraintLayout3 = constraintLayout3;
    this.etAmount = etAmount;
    this.etPhonenumber = etPhonenumber;
    this.imageViewBack = imageViewBack;
    this.nestedScrollView2 = nestedScrollView2;
    this.phoneNumber = phoneNumber;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by the explicit addView, so it
    // happens at most once.
    View root = inflater.inflate(R.layout.fragment_profits, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and the first null breaks to the throw with id still set; if
    // amount and appCompatImageView2 resolve but appbar does not, id is R.id.appbar and the
    // remaining ten lookups are skipped.
    missingId: {
      id = R.id.amount;
      TextInputLayout amount = (TextInputLayout) rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) rootView.findViewById(id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      RelativeLayout constraintLayout3 = (RelativeLayout) rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // Both et_amount and et_phonenumber are cast to TextInputEditText; if either is a plain
      // EditText in the layout, the cast throws instead of the lookup reporting a missing view.
      TextInputEditText etAmount = (TextInputEditText) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_phonenumber;
      TextInputEditText etPhonenumber = (TextInputEditText) rootView.findViewById(id);
      if (etPhonenumber == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = (AppCompatImageButton) rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextInputLayout phoneNumber = (TextInputLayout) rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = (TextView) rootView.findViewById(id);
      if (txtHint == null) {
        break missingId;
      }

      // The root cast needs a CoordinatorLayout at the top of the layout, and it is checked only
      // after all thirteen views are found.
      return new FragmentProfitsBinding((CoordinatorLayout) rootView, amount, appCompatImageView2,
          appbar, btnSubmit, constraintLayout3, etAmount, etPhonenumber, imageViewBack,
          nestedScrollView2, phoneNumber, toolbar, tvBalance, txtHint);
    }
    // The resources come from rootView, so the id name is resolved against the resources of that
    // view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
