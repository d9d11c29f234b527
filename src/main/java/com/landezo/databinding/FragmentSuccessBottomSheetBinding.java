/*
 * Binds the success bottom sheet layout and keeps only its root. inflate builds the tree from the
 * layout resource, and bind wraps that root without looking up any child views.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class FragmentSuccessBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentSuccessBottomSheetBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, the parent only supplies layout params here;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_success_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBottomSheetBinding bind(@NonNull View rootView) {
    // Passing null throws NullPointerException with the message rootView; otherwise the cast below
    // throws ClassCastException unless the root is a LinearLayoutCompat.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSuccessBottomSheetBinding((LinearLayoutCompat) rootView);
  }
}
