/*
 * Gives typed access to the views of the language choice screen: a RelativeLayout root holding two
 * CustomButton views, a logo image and a LinearLayout. inflate builds the tree and hands it to
 * bind, which resolves the four children by ID and throws a NullPointerException naming the first
 * one missing.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomButton;

public final class LanguageOptionScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnArabic;

  @NonNull
  public final CustomButton btnEnglish;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final LinearLayout linearbotton;

  private LanguageOptionScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnArabic, @NonNull CustomButton btnEnglish,
      @NonNull ImageView imageviewLogo, @NonNull LinearLayout linearbotton) {
    this.rootView = rootView;
    this.btnArabic = btnArabic;
    this.btnEnglish = btnEnglish;
    this.imageviewLogo = imageviewLogo;
    this.linearbotton = linearbotton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageOptionScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageOptionScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. A true attachToParent then adds
    // it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.language_option_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageOptionScreenLayoutBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, after a break, it still holds the ID whose lookup came
    // back null.
    int id;
    missingId: {
      id = R.id.btn_arabic;
      CustomButton btnArabic = rootView.findViewById(id);
      if (btnArabic == null) {
        break missingId;
      }

      id = R.id.btn_english;
      CustomButton btnEnglish = rootView.findViewById(id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.imageviewLogo;
      ImageView imageviewLogo = rootView.findViewById(id);
      if (imageviewLogo == null) {
        break missingId;
      }

      id = R.id.linearbotton;
      LinearLayout linearbotton = rootView.findViewById(id);
      if (linearbotton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups pass; a root of another
      // type throws ClassCastException here.
      return new LanguageOptionScreenLayoutBinding((RelativeLayout) rootView, btnArabic, btnEnglish,
          imageviewLogo, linearbotton);
    }
    // Resolves the ID through the resources so the exception shows its resource name rather than
    // the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
