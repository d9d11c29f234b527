/*
 * Connects each view field of a MapTypeSelectionDialog to the view with the same id in its
 * inflated layout, and clears those fields again on unbind. findRequiredViewAsType fails if an id
 * is missing or its view has a different type, so the layout must contain all eight views.
 */
package com.landezo.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landezo.R;
import com.landezo.customfontclass.CustomButton;
import com.landezo.customfontclass.CustomRadioButton;
import com.landezo.customfontclass.CustomTextView;

public class MapTypeSelectionDialog_ViewBinding implements Unbinder {
  private MapTypeSelectionDialog target;

  public MapTypeSelectionDialog_ViewBinding(MapTypeSelectionDialog target, View source) {
    // Kept so that unbind can reach the fields; a null value here means the bindings are already
    // cleared.
    this.target = target;

    target.txtPromocode = Utils.findRequiredViewAsType(source, R.id.txtPromocode, "field 'txtPromocode'", CustomTextView.class);
    target.imgCross = Utils.findRequiredViewAsType(source, R.id.img_cross, "field 'imgCross'", ImageView.class);
    target.promocodesdetails = Utils.findRequiredViewAsType(source, R.id.promocodesdetails, "field 'promocodesdetails'", LinearLayout.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CustomRadioButton.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CustomRadioButton.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CustomRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", CustomButton.class);
  }

  @Override
  public void unbind() {
    MapTypeSelectionDialog target = this.target;
    // A second call throws. The dialog avoids this by nulling its own unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released even though the dialog
    // object itself lives on.
    target.txtPromocode = null;
    target.imgCross = null;
    target.promocodesdetails = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.radioGroup = null;
    target.btnOk = null;
  }
}
