/*
 * Binds the settings screen's views to typed fields. inflate builds the view tree from
 * R.layout.setting_layout and passes its root to bind. bind finds each required child by id and
 * throws a NullPointerException naming the first one it cannot find. The toolbar child is not
 * stored as a plain view; ToolbarMenuLayoutBinding.bind wraps it, so that toolbar's own menu and
 * title views must also be present. A successful bind returns one object whose final fields point
 * at the live views.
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

public final class SettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarMenuLayoutBinding toolBar;

  @NonNull
  public final CustomTextView txtChangePassword;

  @NonNull
  public final CustomTextView txtContact;

  @NonNull
  public final CustomTextView txtEditDocument;

  @NonNull
  public final CustomTextView txtLanguage;

  @NonNull
  public final CustomTextView txtPayment;

  private SettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ToolbarMenuLayoutBinding toolBar,
      @NonNull CustomTextView txtChangePassword, @NonNull CustomTextView txtContact,
      @NonNull CustomTextView txtEditDocument, @NonNull CustomTextView txtLanguage,
      @NonNull CustomTextView txtPayment) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.txtChangePassword = txtChangePassword;
    this.txtContact = txtContact;
    this.txtEditDocument = txtEditDocument;
    this.txtLanguage = txtLanguage;
    this.txtPayment = txtPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params during inflation, and the view is added
    // afterward only on request. When attachToParent is true, parent must be non-null, or the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still names the view that was not found,
    // and the lookups after it are skipped. For example, if txtContact is absent, toolBar and
    // txtChangePassword have already resolved and the message names txtContact.
    missingId: {
      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // If the included toolbar lacks its menu or title, this call throws from inside the nested
      // bind, and the message names that inner id rather than toolBar.
      ToolbarMenuLayoutBinding binding_toolBar = ToolbarMenuLayoutBinding.bind(toolBar);

      id = R.id.txtChangePassword;
      CustomTextView txtChangePassword = rootView.findViewById(id);
      if (txtChangePassword == null) {
        break missingId;
      }

      id = R.id.txtContact;
      CustomTextView txtContact = rootView.findViewById(id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtEditDocument;
      CustomTextView txtEditDocument = rootView.findViewById(id);
      if (txtEditDocument == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      CustomTextView txtLanguage = rootView.findViewById(id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtPayment;
      CustomTextView txtPayment = rootView.findViewById(id);
      if (txtPayment == null) {
        break missingId;
      }

      return new SettingLayoutBinding((LinearLayout) rootView, binding_toolBar, txtChangePassword,
          txtContact, txtEditDocument, txtLanguage, txtPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
