/*
 * Gives typed access to one row of the bottom_sheet_view_row_layout: a LinearLayout root holding a
 * single text view. Rows are inflated through inflate, or an existing row view is passed to bind.
 * bind requires the text view before it returns a binding.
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

public final class BottomSheetViewRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView rawSpinnerTextView;

  private BottomSheetViewRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView rawSpinnerTextView) {
    this.rootView = rootView;
    this.rawSpinnerTextView = rawSpinnerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetViewRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetViewRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the row take layout parameters from its
    // container, while leaving the actual add to the caller or to the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_view_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetViewRowLayoutBinding bind(@NonNull View rootView) {
    // The field is named rawSpinnerTextView, but the ID looked up is raw_spinner_textView. A
    // rename in the layout needs this reference changed too.
    CustomTextView rawSpinnerTextView = rootView.findViewById(R.id.raw_spinner_textView);
    // The ID's resource name is resolved only on this failure path, for the exception message.
    if (rawSpinnerTextView == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.raw_spinner_textView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or the cast throws before the binding is built.
    return new BottomSheetViewRowLayoutBinding((LinearLayout) rootView, rawSpinnerTextView);
  }
}
