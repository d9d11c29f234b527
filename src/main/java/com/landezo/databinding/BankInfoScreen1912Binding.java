/*
 * Gives typed access to the bank_info_screen_19_12 layout: skip and submit buttons, bank name and
 * account number inputs, a line image and an embedded toolbar. inflate builds the tree and calls
 * bind. bind looks up each view, throwing on the first missing one, and then wraps the toolbar
 * subtree in its own ToolbarBackButtonLayoutBinding. Each instance exposes the toolbar's views
 * through that nested binding rather than as direct fields.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomButton;
import com.landezo.customfontclass.CustomEditText;

public final class BankInfoScreen1912Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnSkip;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomEditText etAccountNumber;

  @NonNull
  public final CustomEditText etBankName;

  @NonNull
  public final ImageView line;

  /**
   * Holds a nested binding rather than a View, so toolbar children are reached as toolBar's
   * fields. Its getRoot() is the toolbar view found under R.id.toolBar.
   */
  @NonNull
  public final ToolbarBackButtonLayoutBinding toolBar;

  private BankInfoScreen1912Binding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnSkip, @NonNull CustomButton btnSubmit,
      @NonNull CustomEditText etAccountNumber, @NonNull CustomEditText etBankName,
      @NonNull ImageView line, @NonNull ToolbarBackButtonLayoutBinding toolBar) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.line = line;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankInfoScreen1912Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankInfoScreen1912Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and an attachToParent true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.bank_info_screen_19_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankInfoScreen1912Binding bind(@NonNull View rootView) {
    // The lookups run in the order written, so when several views are missing, the exception names
    // btn_skip first, then btn_submit, and so on.
    CustomButton btnSkip = rootView.findViewById(R.id.btn_skip);
    if (btnSkip == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.btn_skip);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CustomButton btnSubmit = rootView.findViewById(R.id.btn_submit);
    if (btnSubmit == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.btn_submit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The IDs use mixed casing, such as et_accountNumber and et_BankName, and each R.id reference
    // must match the layout exactly.
    CustomEditText etAccountNumber = rootView.findViewById(R.id.et_accountNumber);
    if (etAccountNumber == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.et_accountNumber);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CustomEditText etBankName = rootView.findViewById(R.id.et_BankName);
    if (etBankName == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.et_BankName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView line = rootView.findViewById(R.id.line);
    if (line == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.line);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The included toolbar is first found as a plain View so that a missing include is reported by
    // name here, before ToolbarBackButtonLayoutBinding.bind runs.
    View toolBar = rootView.findViewById(R.id.toolBar);
    if (toolBar == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.toolBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // ToolbarBackButtonLayoutBinding.bind applies its own checks to the toolbar subtree. Any
    // exception it throws propagates out of this bind, and no BankInfoScreen1912Binding is
    // created.
    ToolbarBackButtonLayoutBinding toolBarBinding = ToolbarBackButtonLayoutBinding.bind(toolBar);

    // The root is cast to LinearLayout only after every lookup, including the nested toolbar
    // binding, has succeeded.
    return new BankInfoScreen1912Binding((LinearLayout) rootView, btnSkip, btnSubmit, etAccountNumber,
        etBankName, line, toolBarBinding);
  }
}
