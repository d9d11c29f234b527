/*
 * Binds the views of the bank-details edit layout, whose root is a CoordinatorLayout. The layout
 * holds an AppBarLayout with a CollapsingToolbarLayout and Toolbar, two TextInputLayouts, two
 * TextInputEditTexts, skip and submit MaterialButtons, and a back image button. Both inflate
 * methods inflate the layout and then hand the root to bind. A caller can also pass an already
 * inflated root straight to bind. bind finds all ten children by id and builds an instance only
 * when every lookup succeeds; otherwise it throws and names the first missing id.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landezo.R;

public final class EditBankInfoScreen1912Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout accountNumber;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputLayout bankName;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, so every
   * field of a built instance is non-null.
   */
  private EditBankInfoScreen1912Binding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout accountNumber, @NonNull AppBarLayout appbar,
      @NonNull TextInputLayout bankName, @NonNull MaterialButton btnSkip,
      @NonNull MaterialButton btnSubmit, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextInputEditText etAccountNumber, @NonNull TextInputEditText etBankName,
      @NonNull AppCompatImageButton imageViewBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.appbar = appbar;
    this.bankName = bankName;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.collapsingToolbar = collapsingToolbar;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.imageViewBack = imageViewBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBankInfoScreen1912Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a container
    // and stays detached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBankInfoScreen1912Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and the explicit addView below
    // does the attaching, so the same root reaches bind either way. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.edit_bank_info_screen_19_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBankInfoScreen1912Binding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    // Lookups run in this fixed order, so the first absent view decides the message: with both
    // account_number and toolbar missing, only account_number is reported.
    missingId: {
      id = R.id.account_number;
      TextInputLayout accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextInputLayout bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.et_accountNumber;
      TextInputEditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_BankName;
      TextInputEditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new EditBankInfoScreen1912Binding((CoordinatorLayout) rootView, accountNumber, appbar,
          bankName, btnSkip, btnSubmit, collapsingToolbar, etAccountNumber, etBankName,
          imageViewBack, toolbar);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the readable
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
