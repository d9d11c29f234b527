/*
 * Looks up the imageViewCall view in a given root and assigns it to ContactUsFragment's callIv,
 * failing if it is absent or not an ImageView; unbind clears that field once and throws
 * IllegalStateException if called again.
 */
package com.landezo.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landezo.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    target.callIv = Utils.findRequiredViewAsType(source, R.id.imageViewCall, "field 'callIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callIv = null;
  }
}
