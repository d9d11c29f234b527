/*
 * Binds a toolbar layout with an add image, a menu image and a title under a LinearLayout root,
 * built from toolbar_menu_layout_with_add. inflate creates the tree, attaches it to parent only
 * when asked, and calls bind. bind resolves imageViewAdd, menu and toolBarTitle in that order and
 * throws a NullPointerException naming the first one missing.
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

public final class ToolbarMenuLayoutWithAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the image that the plain menu toolbar binding does not have. It is looked up first, so
   * a missing imageViewAdd is reported even when menu and title are also missing.
   */
  @NonNull
  public final ImageView imageViewAdd;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final CustomTextView toolBarTitle;

  private ToolbarMenuLayoutWithAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAdd, @NonNull ImageView menu,
      @NonNull CustomTextView toolBarTitle) {
    this.rootView = rootView;
    this.imageViewAdd = imageViewAdd;
    this.menu = menu;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMenuLayoutWithAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMenuLayoutWithAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the view is added afterward only if attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_menu_layout_with_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMenuLayoutWithAddBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search. For example, if only toolBarTitle is missing, the add
    // and menu images resolve, id ends as R.id.toolBarTitle, and that name appears in the message.
    missingId: {
      id = R.id.imageViewAdd;
      ImageView imageViewAdd = rootView.findViewById(id);
      if (imageViewAdd == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      CustomTextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new ToolbarMenuLayoutWithAddBinding((LinearLayout) rootView, imageViewAdd, menu,
          toolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
