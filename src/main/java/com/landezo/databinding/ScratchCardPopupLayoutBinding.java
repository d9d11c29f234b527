/*
 * Binds scratch_card_popup_layout to typed fields. inflate builds the tree, and bind resolves
 * eight child views by id under a LinearLayoutCompat root. The children include an entry button, a
 * text field and its TextInputLayout, two image views and two text views. The lookups follow the
 * field order and stop at the first id that cannot be found, so a returned instance has all eight
 * set.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landezo.R;

public final class ScratchCardPopupLayoutBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayoutCompat only after all eight lookups pass, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextInputEditText etScratchCardNumber;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgForgetPassword;

  @NonNull
  public final TextInputLayout scratchNumber;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, with each argument already checked non-null.
   */
  private ScratchCardPopupLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnEnter, @NonNull ConstraintLayout clTitle,
      @NonNull TextInputEditText etScratchCardNumber, @NonNull AppCompatImageView imgCross,
      @NonNull AppCompatImageView imgForgetPassword, @NonNull TextInputLayout scratchNumber,
      @NonNull TextView textView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.clTitle = clTitle;
    this.etScratchCardNumber = etScratchCardNumber;
    this.imgCross = imgCross;
    this.imgForgetPassword = imgForgetPassword;
    this.scratchNumber = scratchNumber;
    this.textView = textView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCardPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root, for example
    // as the content of a popup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchCardPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching stays off here and is done
    // below.
    View root = inflater.inflate(R.layout.scratch_card_popup_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and every descendant, so each id may sit at any depth below the
   * root.
   */
  @NonNull
  public static ScratchCardPopupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, if R.id.btn_enter and R.id.cl_title are found but R.id.et_scratch_card_number is
    // not, the exception names that id and the remaining five lookups are skipped.
    missingId: {
      id = R.id.btn_enter;
      MaterialButton btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_scratch_card_number;
      TextInputEditText etScratchCardNumber = rootView.findViewById(id);
      if (etScratchCardNumber == null) {
        break missingId;
      }

      id = R.id.img_cross;
      AppCompatImageView imgCross = rootView.findViewById(id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.img_forget_password;
      AppCompatImageView imgForgetPassword = rootView.findViewById(id);
      if (imgForgetPassword == null) {
        break missingId;
      }

      id = R.id.scratch_number;
      TextInputLayout scratchNumber = rootView.findViewById(id);
      if (scratchNumber == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ScratchCardPopupLayoutBinding((LinearLayoutCompat) rootView, btnEnter, clTitle,
          etScratchCardNumber, imgCross, imgForgetPassword, scratchNumber, textView, tvTitle);
    }
    // getResourceName gives the id's package:type/entry form, so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
