/*
 * Binds a language-choice layout with a LinearLayout root. It holds two CheckBoxes, each with its
 * own LinearLayout row, and an included toolbar. bind first resolves the four plain views by id.
 * It then finds the toolbar's root view and passes it to ToolbarBackButtonLayoutBinding.bind, so
 * this binding holds a nested binding object rather than the toolbar view.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox CbEnglish;

  @NonNull
  public final CheckBox CbFrench;

  @NonNull
  public final LinearLayout LinearEnglish;

  @NonNull
  public final LinearLayout LinearFrench;

  /**
   * Holds the binding produced from the included toolbar's root, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBackButtonLayoutBinding toolBar;

  private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox CbEnglish,
      @NonNull CheckBox CbFrench, @NonNull LinearLayout LinearEnglish,
      @NonNull LinearLayout LinearFrench, @NonNull ToolbarBackButtonLayoutBinding toolBar) {
    this.rootView = rootView;
    this.CbEnglish = CbEnglish;
    this.CbFrench = CbFrench;
    this.LinearEnglish = LinearEnglish;
    this.LinearFrench = LinearFrench;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.CbEnglish;
      CheckBox CbEnglish = rootView.findViewById(id);
      if (CbEnglish == null) {
        break missingId;
      }

      id = R.id.CbFrench;
      CheckBox CbFrench = rootView.findViewById(id);
      if (CbFrench == null) {
        break missingId;
      }

      id = R.id.LinearEnglish;
      LinearLayout LinearEnglish = rootView.findViewById(id);
      if (LinearEnglish == null) {
        break missingId;
      }

      id = R.id.LinearFrench;
      LinearLayout LinearFrench = rootView.findViewById(id);
      if (LinearFrench == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The include is fetched as a plain View; the null check here covers only the include's
      // root, and its inner views are left to the nested bind.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs only after the four outer lookups succeeded; any exception it throws
      // is not caught here and leaves this method unchanged.
      ToolbarBackButtonLayoutBinding binding_toolBar = ToolbarBackButtonLayoutBinding.bind(toolBar);

      return new FragmentLanguageBinding((LinearLayout) rootView, CbEnglish, CbFrench,
          LinearEnglish, LinearFrench, binding_toolBar);
    }
    // Reached only via a break, so id names the outer lookup that failed, including toolBar when
    // the include itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
