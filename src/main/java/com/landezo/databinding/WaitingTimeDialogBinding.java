/*
 * Binds the views of the waiting_time_dialog layout to typed fields. inflate builds the view tree
 * from that layout and passes it to bind. bind looks up the eight child views by id and either
 * returns a holder with all of them or throws, naming the first id it could not find. The root
 * must be a RelativeLayout because bind casts it. Callers read the public fields, and getRoot
 * returns the inflated root for use as dialog content.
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
import com.landezo.customfontclass.CustomTextView;

public final class WaitingTimeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnStart;

  @NonNull
  public final CustomButton btnStop;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final LinearLayout linearTimer;

  @NonNull
  public final CustomTextView txtHour;

  @NonNull
  public final CustomTextView txtMinute;

  @NonNull
  public final CustomTextView txtSecond;

  /**
   * Called only from bind, after every lookup has returned non-null, so no field of a built
   * binding is null.
   */
  private WaitingTimeDialogBinding(@NonNull RelativeLayout rootView, @NonNull CustomButton btnStart,
      @NonNull CustomButton btnStop, @NonNull ImageView imgCross, @NonNull ImageView imgTimer,
      @NonNull LinearLayout linearTimer, @NonNull CustomTextView txtHour,
      @NonNull CustomTextView txtMinute, @NonNull CustomTextView txtSecond) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.imgCross = imgCross;
    this.imgTimer = imgTimer;
    this.linearTimer = linearTimer;
    this.txtHour = txtHour;
    this.txtMinute = txtMinute;
    this.txtSecond = txtSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it, for example through a dialog's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params; attaching
    // is done by hand below, and passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.waiting_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child view throws with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static WaitingTimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup that succeeds falls through to the next; a null breaks out of the block with id
    // still holding that lookup's id, which skips the return. The fixed order means only the first
    // missing view is reported.
    missingId: {
      id = R.id.btn_start;
      CustomButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      CustomButton btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = rootView.findViewById(id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgTimer;
      ImageView imgTimer = rootView.findViewById(id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.linearTimer;
      LinearLayout linearTimer = rootView.findViewById(id);
      if (linearTimer == null) {
        break missingId;
      }

      id = R.id.txtHour;
      CustomTextView txtHour = rootView.findViewById(id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txtMinute;
      CustomTextView txtMinute = rootView.findViewById(id);
      if (txtMinute == null) {
        break missingId;
      }

      id = R.id.txtSecond;
      CustomTextView txtSecond = rootView.findViewById(id);
      if (txtSecond == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException instead of
      // returning a binding.
      return new WaitingTimeDialogBinding((RelativeLayout) rootView, btnStart, btnStop, imgCross,
          imgTimer, linearTimer, txtHour, txtMinute, txtSecond);
    }
    // getResourceName gives the full form, e.g. "com.landezo:id/btn_stop".
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns a partial binding, so its NonNull result always carries all eight
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
