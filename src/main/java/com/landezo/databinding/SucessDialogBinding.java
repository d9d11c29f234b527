/*
 * Wraps the sucess_dialog layout and exposes only its ConstraintLayout root. inflate builds the
 * tree, adds it to parent only on request, and hands it to bind. bind checks the root for null and
 * casts it; it looks up no child views, so any ConstraintLayout root binds.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class SucessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SucessDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SucessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SucessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // During inflation parent only provides layout params. The view is added afterward, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sucess_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SucessDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SucessDialogBinding((ConstraintLayout) rootView);
  }
}
