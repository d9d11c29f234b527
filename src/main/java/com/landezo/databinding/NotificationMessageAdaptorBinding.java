/*
 * Binds the notification_message_adaptor tree, rooted at a FrameLayout, and gives typed access to
 * two ImageViews, a CustomTextView and two RelativeLayouts. inflate builds the tree, and bind
 * collects the five children by id in field order. bind returns a holder with final fields only
 * when all five exist; otherwise it throws, naming the first missing id.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class NotificationMessageAdaptorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  /**
   * Private; bind is the only caller, and it passes each view only after checking that it is
   * non-null.
   */
  private NotificationMessageAdaptorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull ImageView ivDel, @NonNull CustomTextView messageText,
      @NonNull RelativeLayout viewBackground, @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.ivDel = ivDel;
    this.messageText = messageText;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMessageAdaptorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMessageAdaptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout params even though attachToRoot is false; the
    // attach happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_message_adaptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMessageAdaptorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Five lookups run in order, and the first null breaks out with id left at that view's id.
    // Example: a missing R.id.iv_Del is the one reported, even if view_background and
    // view_foreground are also absent.
    missingId: {
      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_Del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.message_text;
      // The layout's widget must be a CustomTextView or a subclass, because findViewById's result
      // is cast to that type on assignment.
      CustomTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      RelativeLayout viewForeground = rootView.findViewById(id);
      if (viewForeground == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; the five children were already found by
      // this point.
      return new NotificationMessageAdaptorBinding((FrameLayout) rootView, deleteIcon, ivDel,
          messageText, viewBackground, viewForeground);
    }
    // Resolves the id left by the failed lookup into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
