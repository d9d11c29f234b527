/*
 * Binds a layout whose whole content is one CheckedTextView, so bind needs no child lookup. It
 * casts the root and uses that same view both as the root and as text1. inflate builds the view
 * tree and adds it to parent only when asked, then binds it.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class SimpleSpinnerDropdownForCouuntryCodeBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * This is the same object as rootView, not a separate child, so changes through either field act
   * on one view.
   */
  @NonNull
  public final CheckedTextView text1;

  private SimpleSpinnerDropdownForCouuntryCodeBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDropdownForCouuntryCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerDropdownForCouuntryCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_spinner_dropdown_for_couuntry_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDropdownForCouuntryCodeBinding bind(@NonNull View rootView) {
    // With no lookups to perform, this check and the cast below are the only validation. A null
    // view gives a NullPointerException with the message rootView, and a root of another type
    // gives a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView checkedTextView = (CheckedTextView) rootView;

    return new SimpleSpinnerDropdownForCouuntryCodeBinding((CheckedTextView) rootView,
        checkedTextView);
  }
}
