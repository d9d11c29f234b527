/*
 * Looks up NotificationFragment's menu image, toolbar title and recycler view in a root view,
 * assigns them to the fragment's fields, and routes menu clicks to the fragment's onClick through
 * a debouncing listener. unbind clears those fields and the listener, and a second unbind throws
 * IllegalStateException.
 */
package com.landezo.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  /**
   * Kept so unbind can remove the click listener from the menu view.
   */
  private View view7f0a025f;

  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing view stops the binding instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onClick'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", ImageView.class);
    view7f0a025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'toolBarTitle'", CustomTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu = null;
    target.toolBarTitle = null;
    target.mRecyclerView = null;

    view7f0a025f.setOnClickListener(null);
    view7f0a025f = null;
  }
}
