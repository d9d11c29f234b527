/*
 * A dialog that lets the user pick one of three map types with radio buttons. It opens on the
 * saved choice and passes the chosen code to a listener when OK is pressed. onCreateView inflates
 * and binds the views, and onActivityCreated installs the listeners. onResume then checks the
 * button matching the stored preference, and the RadioGroup listener turns the checked button into
 * a code in mapType. One instance lives in a static field, so callers must set the listener
 * through setSelectMapType before OK is tapped.
 */
package com.landezo.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landezo.R;
import com.landezo.customfontclass.CustomButton;
import com.landezo.customfontclass.CustomRadioButton;
import com.landezo.customfontclass.CustomTextView;
import com.landezo.utils.DataToPref;

public class MapTypeSelectionDialog extends BaseDialog {

    @BindView(R.id.txtPromocode)
    CustomTextView txtPromocode;
    @BindView(R.id.img_cross)
    ImageView imgCross;
    @BindView(R.id.promocodesdetails)
    LinearLayout promocodesdetails;
    @BindView(R.id.cb1)
    CustomRadioButton cb1;
    @BindView(R.id.cb2)
    CustomRadioButton cb2;
    @BindView(R.id.cb3)
    CustomRadioButton cb3;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.btnOk)
    CustomButton btnOk;
    /**
     * Created once when the class loads; getInstance returns this same object every time, so its
     * fields outlive each showing.
     */
    private static MapTypeSelectionDialog mapTypeSelectionDialog = new MapTypeSelectionDialog();
    /**
     * Receives the chosen code. The OK handler calls it without a null check, and onDestroy clears
     * it, so it must be set again before each showing.
     */
    SelectMapType selectMapType;
    private Unbinder unbinder;

    public void setSelectMapType(SelectMapType selectMapType) {
        this.selectMapType = selectMapType;
    }

    public static MapTypeSelectionDialog getInstance() {
        return mapTypeSelectionDialog;
    }

    /**
     * Holds "1", "2" or "4" once the RadioGroup listener has fired. The listener is installed
     * before onResume, so the setChecked call there normally fills this with the saved choice.
     */
    String mapType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.map_type_chooser_dialog, container, false);
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout is visible.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps do not close the dialog; only the OK button or the cross does.
        setCancelable(false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    public interface SelectMapType {
        void onSelectMapType(String mapType);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null){
            // A stored "1" checks cb1 and "4" checks cb3. Any other value, including "" or "2",
            // falls through to cb2, which is the default.
            if (DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "maptype", "maptype_data").equalsIgnoreCase("1")) {
                cb1.setChecked(true);
            } else if (DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "maptype", "maptype_data").equalsIgnoreCase("4")) {
                cb3.setChecked(true);
            } else  cb2.setChecked(true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = group.getCheckedRadioButtonId();
                RadioButton source = group.findViewById(selectedId);
                // cb1 maps to "1", cb2 to "2" and cb3 to "4". These are the same values onResume
                // compares against, although this class never writes the preference itself.
                switch (source.getId()) {
                    case R.id.cb1:
                        mapType = "1";
                        break;
                    case R.id.cb2:
                        mapType = "2";
                        break;
                    case R.id.cb3:
                        mapType = "4";
                        break;
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the code to the caller and only then dismisses; any saving of the choice
                // is left to the listener.
                selectMapType.onSelectMapType(mapType);
                getDialog().dismiss();
            }
        });

        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cross closes the dialog without calling the listener, so the selection is
                // discarded.
                getDialog().dismiss();

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it is called twice, so nulling the field ensures it runs only once per
        // binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the long-lived static instance from holding on to the caller after this fragment
        // is destroyed.
        selectMapType = null;
    }

    // Dismisses the shared instance if it is currently visible.
    public void onDismiss() {
        try {
            // Dismisses only when the dialog is showing; any exception from dismiss is printed and
            // swallowed.
            if (MapTypeSelectionDialog.getInstance() != null && MapTypeSelectionDialog.getInstance().isVisible()) {
                MapTypeSelectionDialog.getInstance().dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
