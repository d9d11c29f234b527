/*
 * Binds a layout with a RelativeLayout root that holds an AdvancedWebView, a SwipeRefreshLayout
 * and two included sub-layouts. bind finds the web view and swipe layout directly, and wraps each
 * included sub-layout in its own binding class. Callers therefore reach the children of those
 * sub-layouts through noConnectionLayout and toolBar. inflate builds the tree and hands it to
 * bind.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.widget.AdvancedWebView;

public final class FragmentVerifyCardWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvancedWebView browser;

  /**
   * Typed as the included layout's binding rather than as a View; its root is the view found under
   * no_connection_layout.
   */
  @NonNull
  public final DialogNoInternetLayoutBinding noConnectionLayout;

  /**
   * Same object as rootView, since bind casts the root instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ToolbarBackButtonLayoutBinding toolBar;

  private FragmentVerifyCardWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvancedWebView browser, @NonNull DialogNoInternetLayoutBinding noConnectionLayout,
      @NonNull RelativeLayout rlParent, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ToolbarBackButtonLayoutBinding toolBar) {
    this.rootView = rootView;
    this.browser = browser;
    this.noConnectionLayout = noConnectionLayout;
    this.rlParent = rlParent;
    this.swipeContainer = swipeContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCardWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCardWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verify_card_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCardWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.browser;
      AdvancedWebView browser = rootView.findViewById(id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      View noConnectionLayout = rootView.findViewById(id);
      if (noConnectionLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found; any exception it throws leaves
      // this method directly and skips the missing-id message below.
      DialogNoInternetLayoutBinding binding_noConnectionLayout = DialogNoInternetLayoutBinding.bind(noConnectionLayout);

      // No lookup and no change to id, because the root itself fills this field and cannot be
      // missing; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar sub-layout is wrapped the same way, so its views are reached through
      // binding_toolBar rather than through fields of this class.
      ToolbarBackButtonLayoutBinding binding_toolBar = ToolbarBackButtonLayoutBinding.bind(toolBar);

      return new FragmentVerifyCardWebviewBinding((RelativeLayout) rootView, browser,
          binding_noConnectionLayout, rlParent, swipeContainer, binding_toolBar);
    }
    // id still holds the last id assigned before the break, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
