/*
 * Binds a form layout rooted at a LinearLayoutCompat to typed fields for two MaterialButtons, a
 * back image button, a plain EditText, two TextInputEditTexts with their two TextInputLayout
 * wrappers, and a ConstraintLayout. The inflate overloads inflate the layout and pass it to bind;
 * callers with an inflated view can call bind directly. bind looks up the nine children in a fixed
 * order and builds the binding only if all are present. If one is missing, it throws a
 * NullPointerException whose message carries that child's resource name.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landezo.R;

public final class UltimateContactUsLayputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * A plain EditText, unlike the subject and email fields, which are TextInputEditText.
   */
  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final TextInputEditText editTextSubject;

  /**
   * Holds the TextInputLayout with id email, not the text field; the editable field is the
   * separate TextInputEditText etEmail.
   */
  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  /**
   * Typed as MaterialButton despite its name, so button methods apply to it, not ImageView ones.
   */
  @NonNull
  public final MaterialButton imageViewCall;

  /**
   * The TextInputLayout with id subject; the text itself lives in editTextSubject.
   */
  @NonNull
  public final TextInputLayout subject;

  private UltimateContactUsLayputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout constraintLayout5,
      @NonNull EditText editTextMessage, @NonNull TextInputEditText editTextSubject,
      @NonNull TextInputLayout email, @NonNull TextInputEditText etEmail,
      @NonNull AppCompatImageButton imageViewBack, @NonNull MaterialButton imageViewCall,
      @NonNull TextInputLayout subject) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintLayout5 = constraintLayout5;
    this.editTextMessage = editTextMessage;
    this.editTextSubject = editTextSubject;
    this.email = email;
    this.etEmail = etEmail;
    this.imageViewBack = imageViewBack;
    this.imageViewCall = imageViewCall;
    this.subject = subject;
  }

  /**
   * Typed as LinearLayoutCompat, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimateContactUsLayputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimateContactUsLayputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the form root; it is added to the parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ultimate_contact_us_layput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimateContactUsLayputBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // The submit button is checked first, so it is named in the exception when the view holds
      // none of these children.
      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextSubject;
      TextInputEditText editTextSubject = rootView.findViewById(id);
      if (editTextSubject == null) {
        break missingId;
      }

      // Both the wrapper (email) and the inner field (et_email) are looked up separately; either
      // one missing fails the bind.
      id = R.id.email;
      TextInputLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewCall;
      MaterialButton imageViewCall = rootView.findViewById(id);
      if (imageViewCall == null) {
        break missingId;
      }

      id = R.id.subject;
      TextInputLayout subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayoutCompat; otherwise
      // ClassCastException follows even after all nine lookups succeed.
      return new UltimateContactUsLayputBinding((LinearLayoutCompat) rootView, btnSubmit,
          constraintLayout5, editTextMessage, editTextSubject, email, etEmail, imageViewBack,
          imageViewCall, subject);
    }
    // The id left from the failed step becomes a package:type/entry name, so the message shows
    // which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
