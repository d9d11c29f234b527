/*
 * Gives typed access to the authentication_layout, whose only named view is its root FrameLayout,
 * exposed as placeHolder. inflate builds the tree and calls bind, which performs no child lookups.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

import java.util.Objects;

public final class AuthenticationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout placeHolder;

  private AuthenticationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout placeHolder) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authentication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // fields are null. This check instead fails with a NullPointerException whose message is
    // "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // placeHolder and rootView are the same object, so getRoot() and placeHolder are
    // interchangeable.
    FrameLayout placeHolder = (FrameLayout) rootView;

    return new AuthenticationLayoutBinding((FrameLayout) rootView, placeHolder);
  }
}
