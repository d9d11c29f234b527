/*
 * Wraps the row_tutorial_screen_layout layout: a FrameLayout root with one CustomTextView. inflate
 * builds the tree, and bind finds that text view by id and throws if it is absent.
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
import com.landezo.customfontclass.CustomTextView;

public final class RowTutorialScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView txtWelcome;

  private RowTutorialScreenLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView txtWelcome) {
    this.rootView = rootView;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTutorialScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTutorialScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater give the root layout params that fit it. Attachment is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.row_tutorial_screen_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTutorialScreenLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so at a break id is R.id.txtWelcome, and the exception names that
    // entry.
    missingId: {
      id = R.id.txtWelcome;
      CustomTextView txtWelcome = rootView.findViewById(id);
      if (txtWelcome == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other type throws
      // ClassCastException here, after the lookup.
      return new RowTutorialScreenLayoutBinding((FrameLayout) rootView, txtWelcome);
    }
    // Maps the integer id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
