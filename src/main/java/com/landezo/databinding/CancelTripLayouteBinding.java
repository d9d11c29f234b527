/*
 * Gives typed, non-null references to the views of the cancel_trip_layoute layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by ID, wraps the included toolbar in its own binding, and then
 * calls the private constructor. If any child is absent, construction stops with a
 * NullPointerException that names it. Every field is final, so a binding stays tied to the one
 * tree it was built from.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomButton;
import com.landezo.customfontclass.CustomEditText;
import com.landezo.customfontclass.CustomRadioButton;

public final class CancelTripLayouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final CustomRadioButton cb4;

  @NonNull
  public final CustomEditText editTextReson;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomRadioButton rbtnChangemymind;

  @NonNull
  public final CustomRadioButton rbtnChangepickup;

  @NonNull
  public final CustomRadioButton rbtnOther;

  @NonNull
  public final CustomRadioButton rbtnWaitedtolong;

  /**
   * This is a nested binding over the included toolbar layout rather than a plain view, so the
   * toolbar's child views are reached through it.
   */
  @NonNull
  public final ToolbarBackButtonLayoutBinding toolBar;

  private CancelTripLayouteBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnOk,
      @NonNull CustomRadioButton cb4, @NonNull CustomEditText editTextReson,
      @NonNull RadioGroup radioGroup, @NonNull CustomRadioButton rbtnChangemymind,
      @NonNull CustomRadioButton rbtnChangepickup, @NonNull CustomRadioButton rbtnOther,
      @NonNull CustomRadioButton rbtnWaitedtolong,
      @NonNull ToolbarBackButtonLayoutBinding toolBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cb4 = cb4;
    this.editTextReson = editTextReson;
    this.radioGroup = radioGroup;
    this.rbtnChangemymind = rbtnChangemymind;
    this.rbtnChangepickup = rbtnChangepickup;
    this.rbtnOther = rbtnOther;
    this.rbtnWaitedtolong = rbtnWaitedtolong;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelTripLayouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelTripLayouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater derive layout params from
    // the parent. It also makes inflate return the inflated root itself rather than the parent.
    // Attaching, when asked for, happens in the step below.
    View root = inflater.inflate(R.layout.cancel_trip_layoute, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelTripLayouteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw, with
    // id still holding the ID that was not found. Lookups run in a fixed order, so if btnOk is
    // found but cb4 is not, the message names cb4's resource.
    missingId: {
      id = R.id.btnOk;
      CustomButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb4;
      CustomRadioButton cb4 = rootView.findViewById(id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.editTextReson;
      CustomEditText editTextReson = rootView.findViewById(id);
      if (editTextReson == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbtn_changemymind;
      CustomRadioButton rbtnChangemymind = rootView.findViewById(id);
      if (rbtnChangemymind == null) {
        break missingId;
      }

      id = R.id.rbtn_changepickup;
      CustomRadioButton rbtnChangepickup = rootView.findViewById(id);
      if (rbtnChangepickup == null) {
        break missingId;
      }

      id = R.id.rbtn_other;
      CustomRadioButton rbtnOther = rootView.findViewById(id);
      if (rbtnOther == null) {
        break missingId;
      }

      id = R.id.rbtn_waitedtolong;
      CustomRadioButton rbtnWaitedtolong = rootView.findViewById(id);
      if (rbtnWaitedtolong == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The included layout's binding class binds the toolbar's children, so the check above only
      // confirms that the include's root view exists.
      ToolbarBackButtonLayoutBinding binding_toolBar = ToolbarBackButtonLayoutBinding.bind(toolBar);

      // The cast assumes the root is a LinearLayout. Any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new CancelTripLayouteBinding((LinearLayout) rootView, btnOk, cb4, editTextReson,
          radioGroup, rbtnChangemymind, rbtnChangepickup, rbtnOther, rbtnWaitedtolong,
          binding_toolBar);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
