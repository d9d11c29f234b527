/*
 * Binds a toolbar layout, whose root is a LinearLayout, to typed fields for two title
 * CustomTextViews, an ImageView, a Switch and two more CustomTextViews. Both inflate overloads
 * inflate the same layout and then call bind, so every binding passes through one lookup path.
 * bind resolves each child once, in a fixed order, and creates the binding only if all six are
 * found. Otherwise it throws and names the first missing id. The object keeps only final
 * references to the views as they were when bind ran.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class ToolbarMenuOnOffLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot so callers can set it as content or add it
   * elsewhere.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView layoutTitleLeft;

  @NonNull
  public final CustomTextView layoutTitleRight;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final Switch swithchOnOff;

  @NonNull
  public final CustomTextView tvAccount;

  @NonNull
  public final CustomTextView walletAmount;

  private ToolbarMenuOnOffLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView layoutTitleLeft, @NonNull CustomTextView layoutTitleRight,
      @NonNull ImageView menu, @NonNull Switch swithchOnOff, @NonNull CustomTextView tvAccount,
      @NonNull CustomTextView walletAmount) {
    this.rootView = rootView;
    this.layoutTitleLeft = layoutTitleLeft;
    this.layoutTitleRight = layoutTitleRight;
    this.menu = menu;
    this.swithchOnOff = swithchOnOff;
    this.tvAccount = tvAccount;
    this.walletAmount = walletAmount;
  }

  /**
   * Declared with the LinearLayout type, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ToolbarMenuOnOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMenuOnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs.
    // A parent, when given, still supplies layout params, and attaching is done by the addView
    // below only on request.
    View root = inflater.inflate(R.layout.toolbar_menu_on_off_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMenuOnOffLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id always holds the last id tried, so the order of these steps sets which view is reported.
    // If both menu and tvAccount are absent, the exception names menu.
    missingId: {
      id = R.id.layoutTitleLeft;
      CustomTextView layoutTitleLeft = rootView.findViewById(id);
      if (layoutTitleLeft == null) {
        break missingId;
      }

      id = R.id.layoutTitleRight;
      CustomTextView layoutTitleRight = rootView.findViewById(id);
      if (layoutTitleRight == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.swithchOnOff;
      Switch swithchOnOff = rootView.findViewById(id);
      if (swithchOnOff == null) {
        break missingId;
      }

      id = R.id.tv_account;
      CustomTextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.walletAmount;
      CustomTextView walletAmount = rootView.findViewById(id);
      if (walletAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not itself a LinearLayout, even
      // when all six children were found.
      return new ToolbarMenuOnOffLayoutBinding((LinearLayout) rootView, layoutTitleLeft,
          layoutTitleRight, menu, swithchOnOff, tvAccount, walletAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
