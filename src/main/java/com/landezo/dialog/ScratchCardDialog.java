/*
 * A non-cancelable dialog where a driver enters a scratch card number to add money to the wallet.
 * onCreateView inflates the binding and wires the buttons, and onActivityCreated loads the stored
 * driver into user. On Enter, a non-empty number is posted with the driver id and token. A 200
 * reply saves the returned user data back to the same preference, passes the new wallet value to
 * the ScratchCardAdded listener, shows a confirmation and closes the dialog. A 400 or 404 reply
 * shows an invalid-coupon message and leaves the dialog open. Messages use showDialogMassage on
 * API 26+ and a snackbar below that.
 */
package com.landezo.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.landezo.R;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.ScratchCardPopupLayoutBinding;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.interfaces.ScratchCardAdded;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.DriverDataHeader;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;
import com.landezo.utils.SnackBarAlert;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ScratchCardDialog extends BaseDialog {

    private ScratchCardPopupLayoutBinding binding;
    private DriverData user;
    List<String> listOfCountries = new ArrayList<>();

    AlertDialog.Builder alertDialogBuilder;
    AlertDialog alertDialog;
    ScratchCardAdded scratchCardAdded;

    /**
     * Leaves scratchCardAdded null; the success path checks for this before notifying.
     */
    public ScratchCardDialog() {
    }

    public ScratchCardDialog(ScratchCardAdded scratchCardAdded){
        this.scratchCardAdded = scratchCardAdded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScratchCardPopupLayoutBinding.inflate(inflater);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog spans the full screen width, and its height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);

        // The handlers only need the binding, which exists as soon as inflate returns. user is
        // read later, only when Enter is clicked.
        onClick();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reads the driver from the "stored_user"/"data" preference, the same entry the success
        // path overwrites. setMoneyData and the token both depend on it.
        user = ParsingHelper.getInstance().
                driverDataPArsing(DataToPref.getSharedPreferanceData(
                        getActivity().getApplicationContext(), "stored_user", "data"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onClick(){
        binding.imgCross.setOnClickListener(v -> { getDialog().dismiss(); });
        binding.btnEnter.setOnClickListener(v -> {
            // When validation fails it has already written the text into Constant.ERROR_MESSAGE,
            // which both else branches display.
            if (validation()) {
                wsCallAddSaryMoney();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
            } else {
                SnackBarAlert.createSnackBarErrorMessage(getView(), Constant.ERROR_MESSAGE, getActivity());
            }
        });
    }

    // Sends the scratch card number to the server to add its value to the wallet
    public void wsCallAddSaryMoney() {

        // The progress indicator is hidden again in both onSuccess and onFailure.
        AlertUtils.showCustomProgressDialog(getActivity());
        CommonImplementation.getInstance().doAddSaryMoney(setMoneyData(), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isJSONArray) {
                AlertUtils.dismissDialog();
                try {
                    // The body is read once into a string before the status is checked; an
                    // IOException from this read is printed in the catch below.
                    String data = response.body().string();
                    DebugLog.e("response code is======>" + response.code());

                    // Only 200, 400 and 404 are handled; any other status closes the progress
                    // indicator and shows nothing.
                    if (response.code() == 200) {

                        DriverDataHeader driverDataHeader = ParsingHelper.getInstance().
                                driverDataHeaderParsig(data);

                        if (driverDataHeader != null) {
                            // Replaces the stored driver with the server's copy, so the next
                            // onActivityCreated sees the updated wallet.
                            DataToPref.setSharedPreferanceData(
                                    getActivity().getApplicationContext(), "stored_user",
                                    "data",
                                    ParsingHelper.getInstance().
                                            convertUserDataPojoToString(driverDataHeader.getUserData()));
                            // A dialog rebuilt by the system has no listener, so the wallet screen
                            // shows the new balance when it next loads it.
                            if (scratchCardAdded != null)
                                scratchCardAdded.onAddScratchCardNumber(driverDataHeader.getUserData().getWallet());
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            showDialogMassage(getContext(), getString(R.string.coupon_added), "");
                        } else {
                            SnackBarAlert.createSnackBarErrorMessage(getView(), getString(R.string.coupon_added), getActivity());
                        }
                        // The dialog is dismissed only on success, so a failed card can be
                        // corrected and sent again.
                        getDialog().dismiss();
                    } else if (response.code() == 400) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            showDialogMassage(getContext(), getString(R.string.coupon_invalid), "");
                        } else {
                            SnackBarAlert.createSnackBarErrorMessage(getView(), getString(R.string.coupon_invalid), getActivity());
                        }
                    } else if (response.code() == 404) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            showDialogMassage(getContext(), getString(R.string.coupon_invalid), "");
                        } else {
                            SnackBarAlert.createSnackBarErrorMessage(getView(), getString(R.string.coupon_invalid), getActivity());
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // A failed call only hides the progress indicator; no message is shown.
                AlertUtils.dismissDialog();
            }
        });
    }

    //validation
    public boolean validation() {
        homeNavigator.closeKeyboard(getActivity());
        // Returns false only when the number field is empty, and sets the shared error text for
        // the caller to show.
        if (checkEditTextEmpty(binding.etScratchCardNumber)) {
            Constant.ERROR_MESSAGE = getString(R.string.please_enter_scratch_card_number);
            return false;
        }

        return true;
    }

    public HashMap<String, String> setMoneyData() {
        // Sends "driver_id" from the stored user and "coupon_card" exactly as typed, without
        // trimming.
        HashMap<String, String> hasmap = new HashMap<>();
        hasmap.put("driver_id", user.getId());
        hasmap.put("coupon_card", binding.etScratchCardNumber.getText().toString());
        return hasmap;
    }

    /**
     * Shows a plain alert with messageString as its title and messageStatus as its body. The
     * builder and dialog are kept in fields so the OK button can dismiss the current alertDialog;
     * each call replaces the previous one.
     */
    public void createDialog(Context context, String messageString, String messageStatus) {
        alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(messageString);
        alertDialogBuilder.setMessage(messageStatus);
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        alertDialog.dismiss();
                    }
                });
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }



}
