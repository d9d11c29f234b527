/*
 * Collects a country code and a phone number, validates them, sends a forgot-password request and
 * reports the server's reply. onCreateView inflates the binding, styles the window and attaches
 * the click handlers through onClick. onActivityCreated fills listOfCountries from the
 * country.json asset. Submit runs three checks in order (country code present, phone present,
 * phone length 8 to 16) and calls wsCallForgotPassword only when all pass; the request callback
 * then branches on the HTTP status. Tapping the country field opens CountryCodeDialog and applies
 * its choice.
 */
package com.landezo.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.landezo.R;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.ForgotPasswordPopupLayoutBinding;
import com.landezo.interfaces.ISelectCountry;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.GenericResponse;
import com.landezo.utils.Constant;
import com.landezo.utils.ParsingHelper;
import com.landezo.utils.SnackBarAlert;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordDialog extends BaseDialog {

    /**
     * Assigned in onCreateView before onClick runs; the click handlers and the request callback
     * all read their views through it.
     */
    ForgotPasswordPopupLayoutBinding binding;
    AlertDialog.Builder alertDialogBuilder;
    /**
     * Kept in a field so that the OK listener built in createDialog can dismiss the dialog created
     * after it; each createDialog call replaces it.
     */
    AlertDialog alertDialog;
    /**
     * Each entry is the code, " - " and the name, so code "1" with name "Canada" gives "1 -
     * Canada".
     */
    List<String> listOfCountries = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ForgotPasswordPopupLayoutBinding.inflate(inflater);
        // The no-title feature must be requested before the content is set, which DialogFragment
        // does only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // A transparent background with match-parent width lets the layout span the screen without
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps are ignored, so the dialog closes only through the cross
        // button or a 200 reply.
        setCancelable(false);



        // Must follow the inflate above, since onClick reads views from binding.
        onClick();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Get country code from json
        try {
            // The asset is expected to be an object with a "countries" array whose entries have
            // "code" and "name" strings. A missing key throws JSONException, which is caught,
            // leaving the list filled only up to the failing entry.
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray array = jsonObject.getJSONArray("countries");

            for(int i = 0;i<array.length();i++) {
                // Each array element must be a JSON object, or this cast throws
                // ClassCastException, which the catch does not handle.
                JSONObject object= (JSONObject) array.get(i);
                listOfCountries.add(object.getString("code") + " - " + object.getString("name"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String loadJSONFromAsset() {
        String json = null;
        try {
            // Reads the whole asset into a buffer sized by available() and decodes it as UTF-8;
            // any IOException is printed and null is returned.
            InputStream is = getActivity().getAssets().open("country.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //on Click Functionality
    public void onClick(){

        // Cross Dialog
        binding.imgCross.setOnClickListener(view -> {
            // Closes the dialog without validating or sending anything.
            getDialog().dismiss();
        });

        // Submit Forgot Password Detail
        binding.btnSubmit.setOnClickListener(view -> {

            // The checks run in order and stop at the first failure, which shows only its own
            // message. For example, a code and "1234567" pass the first two checks and fail the
            // length check, because 7 is less than 8.
            if(checkTextViewEmpty(binding.etCountrycode.getSelectedCountryCode())) {
                // ERROR_MESSAGE is a shared static field that each failed check overwrites before
                // showing it.
                Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_country_code);

                // On Android 8.0 and above the message appears in the popup from
                // showDialogMassage; older versions show a snackbar over this dialog's view.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    showDialogMassage(getContext(),Constant.ERROR_MESSAGE,"");
                } else {
                    SnackBarAlert.createSnackBarErrorMessage(getView(), Constant.ERROR_MESSAGE, getActivity());
                }
            } else if(checkEditTextEmpty(binding.etPhonenumber)) {
                Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_phone);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    showDialogMassage(getContext(),Constant.ERROR_MESSAGE,"");

                } else {
                    SnackBarAlert.createSnackBarErrorMessage(getView(), Constant.ERROR_MESSAGE, getActivity());
                }
            } else if(binding.etPhonenumber.length()<8 || binding.etPhonenumber.length()>16) {
                Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_minimum_six_digits_phone);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    showDialogMassage(getContext(),Constant.ERROR_MESSAGE,"");
                } else {
                    SnackBarAlert.createSnackBarErrorMessage(getView(), Constant.ERROR_MESSAGE, getActivity());
                }
            } else {
                wsCallForgotPassword();
            }


        });

        // Replaces the country field's own picker, so a tap opens CountryCodeDialog instead.
        binding.etCountrycode.overrideClickListener(v -> {
            CountryCodeDialog countryCodeDialog = new CountryCodeDialog();
            countryCodeDialog.setCallback(new ISelectCountry() {
                @Override
                public void selectCountry(String countryCode) {
                    // The picked code must be a plain decimal string, or parseInt throws
                    // NumberFormatException.
                    binding.etCountrycode.setCountryForPhoneCode(Integer.parseInt(countryCode));
                }
            });
            // Uses the activity's framework FragmentManager, which matches the android.app
            // DialogFragment these dialogs extend, and uses the class name as the tag.
            countryCodeDialog.show(getActivity().getFragmentManager(),countryCodeDialog.getClass().getName());
        });

    }

    // Ws Call Forgot Password
    public void wsCallForgotPassword(){

        // Strips spaces and parses the digits as a BigInteger, which drops leading zeros: "0 412
        // 345" is sent as "412345". Any other non-digit character, apart from a leading sign,
        // makes BigInteger throw NumberFormatException.
        String phoneNumber1 = "" + new BigInteger(binding.etPhonenumber.getText().toString().replaceAll(" ", ""));

        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("country_code", binding.etCountrycode.getSelectedCountryCode());
        mMap.put("phone", phoneNumber1);

        // Both callbacks below call dismissDialog, which closes the progress popup opened here.
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getActivity());

        CommonImplementation.getInstance().doForgotPassword(mMap, Constant.HEADER_TOKEN_DEFAULT,new OnTaskComplete() {
            @Override
            public void onSuccess(Response mObject, boolean isTrue) {
                // Dismissing first means every reply path, including status codes not handled
                // below, closes the progress popup.
                AlertUtils.dismissDialog();

                try {
                    String mJsonString = null;
                    // An OkHttp body can be read only once, so it is read into a string here and
                    // each branch below reuses that string.
                    mJsonString = mObject.body().string();
                    if (mObject.code() == 200) {
                        GenericResponse mGenericResponse = ParsingHelper.getInstance().genericResponseParsing(mJsonString);
                        Log.e("ressponse", mObject.code() + " " + mObject.body() + " " + mGenericResponse);

                        // Show Alert
                        createDialog(getActivity(), getActivity().getResources().getString(R.string.app_name), mGenericResponse.getMessage());

                        // The alert was built with the activity as its context, so it stays on
                        // screen after this dialog closes.
                        getDialog().dismiss();
                    } else if (mObject.code() == 401) {
                        // A 401 shows the HTTP reason phrase, not the body, and only on Android
                        // 8.0 and above; older versions show nothing.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            showDialogMassage(getContext(),mObject.message(),"");
                        }
                    } else if (mObject.code() == 404) {
                        GenericResponse mGenericResponse = ParsingHelper.getInstance().genericResponseParsing(mJsonString);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            showDialogMassage(getContext(), mGenericResponse.getMessage(),"");

                        } else {
                            SnackBarAlert.createSnackBarErrorMessage(getView(), mGenericResponse.getMessage(), getActivity());
                        }
                    } else if (mObject.code() == 400){
                        // Status codes other than 200, 401, 404 and 400 reach no branch and show
                        // no message.
                        GenericResponse mGenericResponse = ParsingHelper.getInstance().genericResponseParsing(mJsonString);
                        // Show Alert
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            showDialogMassage(getContext(),mGenericResponse.getMessage(),"");
                        } else {
                            SnackBarAlert.createSnackBarErrorMessage(getView(), mGenericResponse.getMessage(), getActivity());
                        }

                    }
                } catch (IOException e) {
                    // A failure while reading the body is only printed; the progress popup has
                    // already been closed above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // A failed call only closes the progress popup; the user sees no message.
                AlertUtils.dismissDialog();
            }
        });
    }

    //create Dialog Alert
    public void createDialog(Context context,String title,String message){
        // The builder and the dialog are stored in fields. alertDialog is assigned before show, so
        // the OK listener always has a dialog to dismiss when tapped.
        alertDialogBuilder = new AlertDialog.Builder(context);
        // Setting Dialog Title
        alertDialogBuilder.setTitle(title);
        // Setting Dialog Message
        alertDialogBuilder.setMessage(message);
        // Setting OK Button
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        // Showing Alert Message
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
