/*
 * Binds a toolbar layout that has a back image and a title under a LinearLayout root. inflate
 * creates the tree from toolbar_back_button_layout, adds it to parent only when asked, and calls
 * bind. bind looks up imageViewBack before toolBarTitle and throws a NullPointerException naming
 * the first one missing.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class ToolbarBackButtonLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout. A root of another type therefore fails with
   * ClassCastException even when both children exist.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final CustomTextView toolBarTitle;

  private ToolbarBackButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull CustomTextView toolBarTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here. When attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.toolbar_back_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the resource-name lookup below. id was set just before the failing search,
    // so a missing toolBarTitle produces a message naming toolBarTitle. A missing imageViewBack
    // stops the method before the title is ever searched.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      CustomTextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      return new ToolbarBackButtonLayoutBinding((LinearLayout) rootView, imageViewBack,
          toolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
