/*
 * Gives typed access to the activity_authentication_screen_layout views: the sign-in and sign-up
 * buttons, the logo image and the bottom container. inflate builds the view tree and calls bind,
 * which finds the four children by id and keeps them with the RelativeLayout root. If any of them
 * is absent, bind throws, naming the first one not found, so no field can be null.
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

public final class ActivityAuthenticationScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnSignin;

  @NonNull
  public final CustomButton btnSignup;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final LinearLayout linearbotton;

  private ActivityAuthenticationScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnSignin, @NonNull CustomButton btnSignup,
      @NonNull ImageView imageviewLogo, @NonNull LinearLayout linearbotton) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.btnSignup = btnSignup;
    this.imageviewLogo = imageviewLogo;
    this.linearbotton = linearbotton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating; attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.activity_authentication_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationScreenLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so when a view is missing the exception below names the
    // right one, for example btn_signup if that button is absent.
    missingId: {
      id = R.id.btn_signin;
      CustomButton btnSignin = rootView.findViewById(id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      CustomButton btnSignup = rootView.findViewById(id);
      if (btnSignup == null) {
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

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's root
      // is a different type.
      return new ActivityAuthenticationScreenLayoutBinding((RelativeLayout) rootView, btnSignin,
          btnSignup, imageviewLogo, linearbotton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
