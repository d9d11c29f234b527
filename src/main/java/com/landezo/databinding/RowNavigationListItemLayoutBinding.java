/*
 * Gives typed access to one navigation list row: an ImageView and a CustomTextView found by id
 * under a LinearLayout root. inflate builds the tree from row_navigation_list_item_layout and
 * passes it to bind. bind looks up the icon first and the title second, and throws on the first
 * one that is missing.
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

public final class RowNavigationListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navigationListIcon;

  @NonNull
  public final CustomTextView navigationListTitle;

  private RowNavigationListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navigationListIcon, @NonNull CustomTextView navigationListTitle) {
    this.rootView = rootView;
    this.navigationListIcon = navigationListIcon;
    this.navigationListTitle = navigationListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNavigationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNavigationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching waits until inflation is
    // done.
    View root = inflater.inflate(R.layout.row_navigation_list_item_layout, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNavigationListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the icon is found but the title is not, id holds R.id.navigationListTitle at the break,
    // so the message names the title. If the icon is missing, the title is never searched.
    missingId: {
      id = R.id.navigationListIcon;
      ImageView navigationListIcon = rootView.findViewById(id);
      if (navigationListIcon == null) {
        break missingId;
      }

      id = R.id.navigationListTitle;
      CustomTextView navigationListTitle = rootView.findViewById(id);
      if (navigationListTitle == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast needs the layout root to be a
      // LinearLayout.
      return new RowNavigationListItemLayoutBinding((LinearLayout) rootView, navigationListIcon,
          navigationListTitle);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
