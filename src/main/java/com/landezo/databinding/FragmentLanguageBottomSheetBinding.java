/*
 * Gives typed, direct access to the views of the language bottom-sheet layout: under a
 * LinearLayoutCompat root these are two language rows, two radio buttons, a change button and a
 * dismiss image. Both inflate overloads parse the layout and hand the new root to bind. Callers
 * that already own an inflated root call bind directly. bind finds each child by id once and
 * passes them to the private constructor, so a built instance never holds a missing view and needs
 * no further searches.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landezo.R;

public final class FragmentLanguageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgDismiss;

  @NonNull
  public final MaterialButton languageChangeBtn;

  @NonNull
  public final ConstraintLayout lyArabic;

  @NonNull
  public final ConstraintLayout lyEnglish;

  @NonNull
  public final RadioButton radioArabic;

  @NonNull
  public final RadioButton radioEnglish;

  /**
   * Reached only from bind after every lookup has succeeded, which is what makes the NonNull marks
   * on the fields hold.
   */
  private FragmentLanguageBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgDismiss, @NonNull MaterialButton languageChangeBtn,
      @NonNull ConstraintLayout lyArabic, @NonNull ConstraintLayout lyEnglish,
      @NonNull RadioButton radioArabic, @NonNull RadioButton radioEnglish) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.languageChangeBtn = languageChangeBtn;
    this.lyArabic = lyArabic;
    this.lyEnglish = lyEnglish;
    this.radioArabic = radioArabic;
    this.radioEnglish = radioEnglish;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params for the root.
    // Attaching is done separately below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_language_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and the first null jumps out of the block, so later ids are
    // never checked. For example, a root missing both ly_arabic and radio_english reports only
    // ly_arabic.
    missingId: {
      id = R.id.img_dismiss;
      AppCompatImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.language_change_btn;
      MaterialButton languageChangeBtn = rootView.findViewById(id);
      if (languageChangeBtn == null) {
        break missingId;
      }

      id = R.id.ly_arabic;
      ConstraintLayout lyArabic = rootView.findViewById(id);
      if (lyArabic == null) {
        break missingId;
      }

      id = R.id.ly_english;
      ConstraintLayout lyEnglish = rootView.findViewById(id);
      if (lyEnglish == null) {
        break missingId;
      }

      id = R.id.radio_arabic;
      RadioButton radioArabic = rootView.findViewById(id);
      if (radioArabic == null) {
        break missingId;
      }

      id = R.id.radio_english;
      RadioButton radioEnglish = rootView.findViewById(id);
      if (radioEnglish == null) {
        break missingId;
      }

      // The bound view itself must be a LinearLayoutCompat, or this cast throws ClassCastException
      // even though every child was found.
      return new FragmentLanguageBottomSheetBinding((LinearLayoutCompat) rootView, imgDismiss,
          languageChangeBtn, lyArabic, lyEnglish, radioArabic, radioEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
