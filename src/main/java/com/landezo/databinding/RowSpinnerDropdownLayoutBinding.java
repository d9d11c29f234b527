/*
 * Binds row_spinner_dropdown_layout, whose root is itself a CustomTextView, so there is no child
 * view to search for. bind casts the root and stores the same object both as the root and as
 * textViewCar.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class RowSpinnerDropdownLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView textViewCar;

  private RowSpinnerDropdownLayoutBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView textViewCar) {
    this.rootView = rootView;
    this.textViewCar = textViewCar;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the root's layout params. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_spinner_dropdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id lookup can fail here. The only failures are a null rootView, caught by the explicit
   * check, and a root that is not a CustomTextView, which throws ClassCastException at the cast.
   */
  @NonNull
  public static RowSpinnerDropdownLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textViewCar is the root view, not a child, so changes made through either field affect the
    // same widget.
    CustomTextView textViewCar = (CustomTextView) rootView;

    return new RowSpinnerDropdownLayoutBinding((CustomTextView) rootView, textViewCar);
  }
}
