/*
 * Binds the change_password_screen layout, whose root is a CoordinatorLayout. The layout holds an
 * app bar with a collapsing toolbar, a toolbar, a back button, a submit button, and three password
 * fields. Each password field comes as a TextInputLayout container paired with its
 * TextInputEditText input. Both inflate overloads end in bind. bind resolves eleven required IDs
 * in a fixed order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ChangePasswordScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The three TextInputLayout fields (confirmPassword, currentPassword and newPassword) are
   * Material wrapper views, which carry hints and error display. The text the user types is held
   * by the et-prefixed TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout confirmPassword;

  @NonNull
  public final TextInputLayout currentPassword;

  @NonNull
  public final TextInputEditText etConfirmpassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final Toolbar toolbar;

  private ChangePasswordScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnSubmit,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextInputLayout confirmPassword, @NonNull TextInputLayout currentPassword,
      @NonNull TextInputEditText etConfirmpassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etOldPassword, @NonNull AppCompatImageButton imageViewBack,
      @NonNull TextInputLayout newPassword, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.collapsingToolbar = collapsingToolbar;
    this.confirmPassword = confirmPassword;
    this.currentPassword = currentPassword;
    this.etConfirmpassword = etConfirmpassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.imageViewBack = imageViewBack;
    this.newPassword = newPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the call returns the inflated CoordinatorLayout. The
    // parent is still used to derive its layout params.
    View root = inflater.inflate(R.layout.change_password_screen, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return to the throw, carrying the ID that failed.
    missingId: {
      // findViewById searches the root and all of its descendants, so views nested inside the app
      // bar or toolbar are found from this single root.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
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

      id = R.id.confirm_password;
      TextInputLayout confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.current_password;
      TextInputLayout currentPassword = rootView.findViewById(id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.et_confirmpassword;
      TextInputEditText etConfirmpassword = rootView.findViewById(id);
      if (etConfirmpassword == null) {
        break missingId;
      }

      // Lookups follow a fixed order. If appbar through etConfirmpassword are all found but
      // et_newPassword is not, the exception names et_newPassword and the later IDs are never
      // checked.
      id = R.id.et_newPassword;
      TextInputEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_oldPassword;
      TextInputEditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputLayout newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. Any other root type raises a
      // ClassCastException instead of the missing-view message.
      return new ChangePasswordScreenBinding((CoordinatorLayout) rootView, appbar, btnSubmit,
          collapsingToolbar, confirmPassword, currentPassword, etConfirmpassword, etNewPassword,
          etOldPassword, imageViewBack, newPassword, toolbar);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
