/*
 * Gives typed access to the alert_snackbar_layout_for_long_msg layout, which has the same shape as
 * AlertSnackbarLayoutBinding: a LinearLayout root and one error text view. Inflate, optionally
 * attach, then bind, which requires the text view and casts the root.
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

public final class AlertSnackbarLayoutForLongMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView textviewError;

  private AlertSnackbarLayoutForLongMsgBinding(@NonNull LinearLayout rootView,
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
  public static AlertSnackbarLayoutForLongMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSnackbarLayoutForLongMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_snackbar_layout_for_long_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSnackbarLayoutForLongMsgBinding bind(@NonNull View rootView) {
    // This lookup uses the same R.id.textviewError constant as AlertSnackbarLayoutBinding. Because
    // the search is confined to rootView's subtree, it only finds the view inside this layout's
    // tree.
    CustomTextView textviewError = rootView.findViewById(R.id.textviewError);
    // A missing view produces a NullPointerException carrying the ID's resource name rather than a
    // binding with a null field.
    if (textviewError == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.textviewError);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or the cast throws a ClassCastException.
    return new AlertSnackbarLayoutForLongMsgBinding((LinearLayout) rootView, textviewError);
  }
}
