/*
 * Binds the toolbar_menu_layout toolbar: a LinearLayout root with a menu image and a title.
 * Callers can inflate it directly. SettingLayoutBinding also uses it as a nested binding, and then
 * bind receives that layout's toolBar view instead of a freshly inflated root. In both cases bind
 * finds menu, then toolBarTitle, and throws on the first one missing.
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

public final class ToolbarMenuLayoutBinding implements ViewBinding {
  /**
   * When this binding is nested, this holds the included toolbar view passed in by the outer bind,
   * so that view must itself be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final CustomTextView toolBarTitle;

  private ToolbarMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView menu,
      @NonNull CustomTextView toolBarTitle) {
    this.rootView = rootView;
    this.menu = menu;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.toolbar_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception names menu or toolBarTitle, whichever failed
    // first. When the outer settings binding calls this method, the same exception ends that outer
    // bind too.
    missingId: {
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

      return new ToolbarMenuLayoutBinding((LinearLayout) rootView, menu, toolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
