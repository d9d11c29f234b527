/*
 * Gives typed access to the alert_dialog_invoice layout: an OK MaterialButton and two text views
 * under a ConstraintLayout root. Callers inflate it through either inflate overload or pass an
 * existing view to bind. bind verifies all three children before the binding exists.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landezo.R;

/**
 * Fields are public and final, so callers set text and listeners directly on text1, text2 and
 * btnOk. getRoot() supplies the view to place in a dialog or container.
 */
public final class AlertDialogInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private AlertDialogInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogInvoiceBinding bind(@NonNull View rootView) {
    // The field is named btnOk, but the layout ID looked up is btn_ok. A rename in the layout must
    // change this R.id reference as well.
    MaterialButton btnOk = rootView.findViewById(R.id.btn_ok);
    // Throws on the first absent view, so an incomplete binding is never returned.
    if (btnOk == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.btn_ok);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView text1 = rootView.findViewById(R.id.text1);
    if (text1 == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.text1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView text2 = rootView.findViewById(R.id.text2);
    if (text2 == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.text2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout after the lookups, which throws a ClassCastException if
    // the layout's top view is a different type.
    return new AlertDialogInvoiceBinding((ConstraintLayout) rootView, btnOk, text1, text2);
  }
}
