/*
 * Gives typed access to the about_screen layout. inflate turns the layout into views and hands the
 * root to bind. bind finds each of the six required children by id and wraps them, with the root,
 * in one object. If any id is absent, or the root is not a LinearLayoutCompat, bind throws at
 * once, so no field is ever left null. Callers reach the back button, contact and version rows,
 * version text and web view through the public fields, and the whole tree through getRoot.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class AboutScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final CustomTextView tvVersion;

  @NonNull
  public final WebView webView;

  private AboutScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull AppCompatImageButton imageViewBack,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llVersion,
      @NonNull CustomTextView tvVersion, @NonNull WebView webView) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.imageViewBack = imageViewBack;
    this.llContact = llContact;
    this.llVersion = llVersion;
    this.tvVersion = tvVersion;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.about_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it still holds the first id not found,
    // and the message below names that view.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      CustomTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new AboutScreenBinding((LinearLayoutCompat) rootView, constraintLayout5,
          imageViewBack, llContact, llVersion, tvVersion, webView);
    }
    // getResourceName turns the numeric id back into its resource name, so the message ends in,
    // for example, id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
