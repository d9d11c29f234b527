/*
 * Gives typed access to the views of the OTP layout. Under a CoordinatorLayout root these are an
 * app bar, a collapsing toolbar, a toolbar, a title text, a back image, a PinView for code entry,
 * a resend text and a verify button. inflate parses the layout and forwards the root to bind. bind
 * finds the eight children by id in a fixed order, and the private constructor stores them in
 * final fields. A missing child stops binding with a NullPointerException naming its resource, so
 * an instance always has all eight.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.landezo.R;

public final class FragmentOtpScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * PinView comes from the com.chaos.view library. The view with id ed_otp_input must be that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PinView edOtpInput;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final TextView textViewResendOtp;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOtpScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnVerify,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull PinView edOtpInput,
      @NonNull AppCompatImageView imageViewBack, @NonNull TextView textViewResendOtp,
      @NonNull TextView toolBarTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnVerify = btnVerify;
    this.collapsingToolbar = collapsingToolbar;
    this.edOtpInput = edOtpInput;
    this.imageViewBack = imageViewBack;
    this.textViewResendOtp = textViewResendOtp;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container supplies layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true needs a non-null parent; the
    // parent passed here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_otp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups share id so that the first null leaves the block with that id set. For
    // example, if only toolbar is missing, seven lookups succeed and the exception names toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      MaterialButton btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ed_otp_input;
      PinView edOtpInput = rootView.findViewById(id);
      if (edOtpInput == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.textViewResendOtp;
      TextView textViewResendOtp = rootView.findViewById(id);
      if (textViewResendOtp == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException at this cast, after all
      // eight children were found.
      return new FragmentOtpScreenBinding((CoordinatorLayout) rootView, appbar, btnVerify,
          collapsingToolbar, edOtpInput, imageViewBack, textViewResendOtp, toolBarTitle, toolbar);
    }
    // Converts the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
