/*
 * Gives typed access to the alert_snackbar_layout, a LinearLayout root holding a single error text
 * view. The inflate overloads produce the tree and delegate to bind. bind requires textviewError
 * to exist and then casts the root.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class AlertSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView textviewError;

  private AlertSnackbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView textviewError) {
    this.rootView = rootView;
    this.textviewError = textviewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; only an explicit attachToParent true adds the root to
    // parent.
    View root = inflater.inflate(R.layout.alert_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSnackbarLayoutBinding bind(@NonNull View rootView) {
    // The lookup covers the whole subtree under rootView, so the text view may be nested at any
    // depth.
    CustomTextView textviewError = rootView.findViewById(R.id.textviewError);
    // The resource name is resolved only on failure, to name the missing ID in the exception.
    if (textviewError == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.textviewError);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws a ClassCastException here.
    return new AlertSnackbarLayoutBinding((LinearLayout) rootView, textviewError);
  }
}
