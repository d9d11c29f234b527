/*
 * Connects SettingFragment to its inflated layout. The constructor looks up seven views by id,
 * stores each in the fragment's matching field, and gives the six clickable ones a debouncing
 * listener that forwards to the fragment's onClick. It also keeps its own references to those six
 * views so that unbind can detach their listeners later. unbind may run only once: it clears the
 * fragment's fields and listeners, and a second call throws IllegalStateException.
 */
package com.landezo.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a second unbind call is detected.
   */
  private SettingFragment target;

  /**
   * Held only so that unbind can remove this view's listener without looking the view up again.
   */
  private View menuClickedView;
  private View languageClickedView;
  private View paymentClickedView;
  private View editDocumentClickedView;
  private View contactClickedView;
  private View changePasswordClickedView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no view with this id, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onClick'");
    // Checks that the found view really is an ImageView before it is stored in the fragment's
    // field.
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", ImageView.class);
    menuClickedView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The title has no click handler, so it is found and cast in one call and no reference to it
    // is kept here.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'toolBarTitle'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.txtLanguage, "field 'txtLanguage' and method 'onClick'");
    target.txtLanguage = Utils.castView(view, R.id.txtLanguage, "field 'txtLanguage'", CustomTextView.class);
    languageClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPayment, "field 'txtPayment' and method 'onClick'");
    target.txtPayment = Utils.castView(view, R.id.txtPayment, "field 'txtPayment'", CustomTextView.class);
    paymentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEditDocument, "field 'txtEditDocument' and method 'onClick'");
    target.txtEditDocument = Utils.castView(view, R.id.txtEditDocument, "field 'txtEditDocument'", CustomTextView.class);
    editDocumentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtContact, "field 'txtContact' and method 'onClick'");
    target.txtContact = Utils.castView(view, R.id.txtContact, "field 'txtContact'", CustomTextView.class);
    contactClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChangePassword, "field 'txtChangePassword' and method 'onClick'");
    target.txtChangePassword = Utils.castView(view, R.id.txtChangePassword, "field 'txtChangePassword'", CustomTextView.class);
    changePasswordClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding counts as unbound from here on.
    this.target = null;

    target.menu = null;
    target.toolBarTitle = null;
    target.txtLanguage = null;
    target.txtPayment = null;
    target.txtEditDocument = null;
    target.txtContact = null;
    target.txtChangePassword = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops these views
    // from keeping the fragment reachable after unbind.
    menuClickedView.setOnClickListener(null);
    menuClickedView = null;
    languageClickedView.setOnClickListener(null);
    languageClickedView = null;
    paymentClickedView.setOnClickListener(null);
    paymentClickedView = null;
    editDocumentClickedView.setOnClickListener(null);
    editDocumentClickedView = null;
    contactClickedView.setOnClickListener(null);
    contactClickedView = null;
    changePasswordClickedView.setOnClickListener(null);
    changePasswordClickedView = null;
  }
}
