/*
 * Binds the dialog_delete_card layout, whose root is a MaterialCardView holding a close image
 * button and a delete button. Inflation hands the root to bind. bind requires both buttons and
 * builds the binding from them, or throws a NullPointerException naming the first ID that was not
 * found.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.landezo.R;

public final class DialogDeleteCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnDeleteCard;

  private DialogDeleteCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnClose, @NonNull MaterialButton btnDeleteCard) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDeleteCard = btnDeleteCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card, while the parent, if given, still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_delete_card, parent, false);
    if (attachToParent) {
      // Only for attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break jumps to the throw with id holding the failing lookup. btn_close is checked first,
    // so it is reported when both buttons are absent.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete_card;
      MaterialButton btnDeleteCard = rootView.findViewById(id);
      if (btnDeleteCard == null) {
        break missingId;
      }

      // The cast needs a MaterialCardView root. Any other root type fails with a
      // ClassCastException.
      return new DialogDeleteCardBinding((MaterialCardView) rootView, btnClose, btnDeleteCard);
    }
    // Reached only after a break; getResourceName supplies the readable ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
