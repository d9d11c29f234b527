/*
 * Binds the terms bottom sheet layout: a RelativeLayout root with an agreement checkbox, a confirm
 * button, an inner ConstraintLayout, a dismiss icon, an action row and a content text. inflate
 * creates the tree from terms_conditions_bottom_sheet, attaches it to parent only on request, and
 * delegates to bind. bind resolves the six children in field order and throws a
 * NullPointerException naming the first one not found. A binding object therefore exists only when
 * all six are present.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.landezo.R;

public final class TermsConditionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox agreeChecked;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imgDismiss;

  @NonNull
  public final LinearLayoutCompat llActions;

  @NonNull
  public final TextView tvContent;

  private TermsConditionsBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox agreeChecked, @NonNull MaterialButton btnConfirm,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView imgDismiss,
      @NonNull LinearLayoutCompat llActions, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.agreeChecked = agreeChecked;
    this.btnConfirm = btnConfirm;
    this.constraintLayout2 = constraintLayout2;
    this.imgDismiss = imgDismiss;
    this.llActions = llActions;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching the view, while a given parent still sets up the root's
    // layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.terms_conditions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it holds the id that failed. For
    // example, if ll_actions is absent: the checkbox, button, inner layout and dismiss icon are
    // found first, tvContent is never searched, and the message names ll_actions.
    missingId: {
      id = R.id.agree_checked;
      MaterialCheckBox agreeChecked = rootView.findViewById(id);
      if (agreeChecked == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      // findViewById searches the whole subtree under the root, not only its direct children. So
      // this inner layout, like the other children, may sit at any depth.
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      AppCompatImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayoutCompat llActions = rootView.findViewById(id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A root that is not a RelativeLayout
      // therefore fails with ClassCastException rather than with the missing-view message.
      return new TermsConditionsBottomSheetBinding((RelativeLayout) rootView, agreeChecked,
          btnConfirm, constraintLayout2, imgDismiss, llActions, tvContent);
    }
    // getResourceName turns the number into a name such as com.landezo:id/btn_confirm for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
