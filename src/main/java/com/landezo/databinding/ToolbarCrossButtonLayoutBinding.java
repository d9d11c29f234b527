/*
 * Binds a toolbar layout with an image and a title under a RelativeLayout root, built from
 * toolbar_cross_button_layout. inflate creates the tree, adds it to parent only on request, and
 * passes the root to bind. bind finds imageViewBack, then toolBarTitle, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class ToolbarCrossButtonLayoutBinding implements ViewBinding {
  /**
   * The cast in bind requires this root to be a RelativeLayout. A LinearLayout root with the same
   * children would fail with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This uses the id name imageViewBack, the same as the back-button toolbar binding. Code holding
   * either binding reaches the image through the same field name, although the two classes are
   * distinct types.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final CustomTextView toolBarTitle;

  private ToolbarCrossButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull CustomTextView toolBarTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCrossButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCrossButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_cross_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCrossButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id pointing at the lookup that returned null. If both views are missing,
    // only imageViewBack is reported, because toolBarTitle is never searched.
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

      return new ToolbarCrossButtonLayoutBinding((RelativeLayout) rootView, imageViewBack,
          toolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
