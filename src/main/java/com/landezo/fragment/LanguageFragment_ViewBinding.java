/*
 * Connects LanguageFragment's annotated fields and its onClick handler to views found in the
 * inflated layout. The constructor looks up each id in source and assigns the typed view to the
 * fragment field. For the three clickable views it installs a debouncing listener that forwards to
 * target.onClick, and it keeps those views so unbind can detach their listeners. unbind clears
 * every field and listener and may run only once.
 */
package com.landezo.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View imageViewBackView;

  private View LinearEnglishView;

  private View LinearFrenchView;

  public LanguageFragment_ViewBinding(final LanguageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack' and method 'onClick'");
    target.imageViewBack = Utils.castView(view, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    imageViewBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then passes
    // the clicked view to the fragment's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'toolBarTitle'", CustomTextView.class);
    target.CbEnglish = Utils.findRequiredViewAsType(source, R.id.CbEnglish, "field 'CbEnglish'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.LinearEnglish, "field 'LinearEnglish' and method 'onClick'");
    target.LinearEnglish = Utils.castView(view, R.id.LinearEnglish, "field 'LinearEnglish'", LinearLayout.class);
    LinearEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.CbFrench = Utils.findRequiredViewAsType(source, R.id.CbFrench, "field 'CbFrench'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.LinearFrench, "field 'LinearFrench' and method 'onClick'");
    target.LinearFrench = Utils.castView(view, R.id.LinearFrench, "field 'LinearFrench'", LinearLayout.class);
    LinearFrenchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBack = null;
    target.toolBarTitle = null;
    target.CbEnglish = null;
    target.LinearEnglish = null;
    target.CbFrench = null;
    target.LinearFrench = null;

    // Detaching the listeners stops these views from calling onClick on a fragment whose fields
    // are now null.
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
    LinearEnglishView.setOnClickListener(null);
    LinearEnglishView = null;
    LinearFrenchView.setOnClickListener(null);
    LinearFrenchView = null;
  }
}
