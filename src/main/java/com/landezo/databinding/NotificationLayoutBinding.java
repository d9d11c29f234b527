/*
 * Binds the notification_layout tree, rooted at a RelativeLayout, and exposes a RecyclerView, a
 * LinearLayout and a nested toolbar binding as fields. inflate builds the tree and passes it to
 * bind, which finds each child by id in order. bind throws with the name of the first absent
 * child.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final LinearLayout llContact;

  /**
   * Holds a ToolbarMenuLayoutBinding instead of the raw view, so the toolbar's own children are
   * reached through this field.
   */
  @NonNull
  public final ToolbarMenuLayoutBinding toolBar;

  private NotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listItem, @NonNull LinearLayout llContact,
      @NonNull ToolbarMenuLayoutBinding toolBar) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.llContact = llContact;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The included toolbar is found first as a plain View, so if it is absent the error names
      // this layout's toolBar id.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Reached only after the toolBar view was found, so the nested bind always receives a
      // non-null view.
      ToolbarMenuLayoutBinding binding_toolBar = ToolbarMenuLayoutBinding.bind(toolBar);

      // The cast requires the bound root to be a RelativeLayout.
      return new NotificationLayoutBinding((RelativeLayout) rootView, listItem, llContact,
          binding_toolBar);
    }
    // id holds whichever lookup broke out; for example, R.id.ll_contact when list_item was found
    // but ll_contact was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
