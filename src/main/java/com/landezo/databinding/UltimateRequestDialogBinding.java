/*
 * Binds the views of the ultimate_request_dialog layout to typed, public final fields so callers
 * reach them without their own lookups. Instances come only from the static factories. Both
 * inflate overloads inflate the layout and hand its root to bind. bind finds each required child
 * by ID and passes all of them to the private constructor. Because bind stops at the first absent
 * child, a binding that exists holds a non-null reference for every field.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landezo.R;

/**
 * Holds one inflated view tree; every field refers to a view inside the tree given to bind and is
 * fixed once the constructor returns.
 */
public final class UltimateRequestDialogBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the passed root to it, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  /**
   * btnAccept and btnCancel are typed MaterialButton; bind assigns the findViewById result to that
   * type, so a view of another class under those IDs fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final LinearLayoutCompat cons15;

  @NonNull
  public final LinearLayoutCompat constraintLayout7;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textViewMinute;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarType12;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDistanceKm;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtDropoffAddress;

  @NonNull
  public final TextView txtPickupAddress;

  /**
   * view122, view2 and view5 are kept as plain View, so any view class carrying those IDs is
   * accepted.
   */
  @NonNull
  public final View view122;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  /**
   * Private so the only way in is bind, which has already checked every argument; it stores the
   * references and does no checks of its own.
   */
  private UltimateRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnCancel, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull LinearLayoutCompat cons15, @NonNull LinearLayoutCompat constraintLayout7,
      @NonNull ProgressBar progressBar, @NonNull TextView textView3, @NonNull TextView textView6,
      @NonNull TextView textView61, @NonNull TextView textViewMinute, @NonNull TextView tvCarType,
      @NonNull TextView tvCarType12, @NonNull TextView tvCost, @NonNull TextView tvDistanceKm,
      @NonNull TextView tvDistanceTime, @NonNull TextView tvPaymentType,
      @NonNull TextView tvUserName, @NonNull TextView txtDropoffAddress,
      @NonNull TextView txtPickupAddress, @NonNull View view122, @NonNull View view2,
      @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView8 = appCompatImageView8;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cons15 = cons15;
    this.constraintLayout7 = constraintLayout7;
    this.progressBar = progressBar;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView61 = textView61;
    this.textViewMinute = textViewMinute;
    this.tvCarType = tvCarType;
    this.tvCarType12 = tvCarType12;
    this.tvCost = tvCost;
    this.tvDistanceKm = tvDistanceKm;
    this.tvDistanceTime = tvDistanceTime;
    this.tvPaymentType = tvPaymentType;
    this.tvUserName = tvUserName;
    this.txtDropoffAddress = txtDropoffAddress;
    this.txtPickupAddress = txtPickupAddress;
    this.view122 = view122;
    this.view2 = view2;
    this.view5 = view5;
  }

  /**
   * Returns the outermost view of the tree, the one to attach or display; it is the same object
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to some
   * container.
   */
  @NonNull
  public static UltimateRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimateRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the returned view is the layout's own root, which bind expects, rather than
    // parent.
    View root = inflater.inflate(R.layout.ultimate_request_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in field order via findViewById, which searches rootView and its
   * descendants; the first null stops the rest. Example: if both btn_cancel and view5 are absent,
   * view5 is never reached and the exception names only btn_cancel.
   */
  @NonNull
  public static UltimateRequestDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Labeled block so every failed lookup exits to the one shared throw below; success leaves
    // through the return at the block's end.
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = rootView.findViewById(id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = rootView.findViewById(id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      MaterialButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cons15;
      LinearLayoutCompat cons15 = rootView.findViewById(id);
      if (cons15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      LinearLayoutCompat constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textViewMinute;
      TextView textViewMinute = rootView.findViewById(id);
      if (textViewMinute == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvCarType12;
      TextView tvCarType12 = rootView.findViewById(id);
      if (tvCarType12 == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDistanceKm;
      TextView tvDistanceKm = rootView.findViewById(id);
      if (tvDistanceKm == null) {
        break missingId;
      }

      id = R.id.tvDistanceTime;
      TextView tvDistanceTime = rootView.findViewById(id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtDropoffAddress;
      TextView txtDropoffAddress = rootView.findViewById(id);
      if (txtDropoffAddress == null) {
        break missingId;
      }

      id = R.id.txtPickupAddress;
      TextView txtPickupAddress = rootView.findViewById(id);
      if (txtPickupAddress == null) {
        break missingId;
      }

      id = R.id.view122;
      View view122 = rootView.findViewById(id);
      if (view122 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the root cast comes after the checks, so a
      // missing child is reported before a wrong root type.
      return new UltimateRequestDialogBinding((ConstraintLayout) rootView, appCompatImageView5,
          appCompatImageView8, btnAccept, btnCancel, cardView2, cardView3, cons15, constraintLayout7,
          progressBar, textView3, textView6, textView61, textViewMinute, tvCarType, tvCarType12,
          tvCost, tvDistanceKm, tvDistanceTime, tvPaymentType, tvUserName, txtDropoffAddress,
          txtPickupAddress, view122, view2, view5);
    }
    // Turns the numeric ID left by the failed step into its full resource name, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match the fields surfaces as this exception rather than as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
