/*
 * Collects a country code and phone number, validates them, creates a four-digit code and stores
 * all three in shared preferences. It then posts them through CommonImplementation.doSendOtp, and
 * on HTTP 200 it asks authenticationNavigator to open the OTP screen. The otp field is the shared
 * state: onClick sets it before callSendOtp so that sendOtp() sends the same value that was
 * stored. Validation errors reach the dialog through the static Constant.ERROR_MESSAGE, which
 * validation() writes and onClick reads. When the activity is created, the country list is also
 * read from the country.json asset.
 */
package com.landezo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;
import com.landezo.R;
import com.landezo.activity.LocationSearchActivity;
import com.landezo.dao.CommonImplementation;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.GenericResponse;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberFragment extends BaseFragment {

    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.toolBarTitle)
    TextView toolBarTitle;

    @BindView(R.id.et_countrycode)
    CountryCodePicker etCountrycode;
    @BindView(R.id.et_phonenumber)
    EditText etPhonenumber;
    @BindView(R.id.btn_signup)
    Button btnSignup;

    /**
     * Filled by onActivityCreated with one "code - name" string per element of the "countries"
     * array; no other method in this class reads it.
     */
    List<String> listOfCountries = new ArrayList<>();
    /**
     * Null until the first valid signup click; each later click replaces it before the request is
     * built.
     */
    String otp;
    private View view;

    @Override
    public void drawerLock() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_phone_number_screen, container, false);
        ButterKnife.bind(this, view);
        etPhonenumber.requestFocus();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // A missing "countries" key or a non-string "code" or "name" throws JSONException,
            // which is caught below, so the list keeps only the entries added before the failure.
            JSONObject reader = new JSONObject(loadJSONFromAsset());
            JSONArray countryList = reader.getJSONArray("countries");

            for (int i = 0; i < countryList.length(); i++) {
                JSONObject jsonData = (JSONObject) countryList.get(i);
                // An element with code "AB" and name "Sample" becomes "AB - Sample".
                listOfCountries.add(jsonData.getString("code") + " - " + jsonData.getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // ADJUST_RESIZE shrinks the activity window while the soft keyboard is open, which keeps
        // the phone field and button above it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Allows network calls on the main thread
        if (Build.VERSION.SDK_INT > 9) {
            // The policy applies to the calling thread, which is the main thread here, and it
            // stays in effect after this fragment is gone.
            StrictMode.ThreadPolicy policy = new
                    StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * Reads the asset into a buffer sized by available(), decodes it as UTF-8, and returns null on
     * IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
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

    /**
     * One handler serves three views; a click on the country picker is bound but does nothing
     * here.
     */
    @OnClick({R.id.imageViewBack, R.id.btn_signup, R.id.et_countrycode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageViewBack:
                getActivity().onBackPressed();
                break;
            case R.id.et_countrycode:
                break;

            case R.id.btn_signup:
                if (validation()) {
                    // otp must be assigned before callSendOtp, because sendOtp() reads this field
                    // rather than the stored preference.
                    otp = String.valueOf(generateOTP());
                    DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "otp", "otpData", otp);
                    // Parsing through BigInteger drops leading zeros, so "0098765432" is stored as
                    // "98765432". Text that is not a base-10 integer makes the constructor throw
                    // NumberFormatException.
                    DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "phonenumber", "phonenumberData", "" + new BigInteger(etPhonenumber.getText().toString()));
                    DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "storedcountrycode", "storedcountrycodeData", etCountrycode.getSelectedCountryCode());

                    callSendOtp();

                } else {
                    // validation() set Constant.ERROR_MESSAGE just before it returned false, so
                    // this shows the message for the first check that failed.
                    showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
                }

                break;
        }
    }

    public void getAddress() {
        Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
        startActivityForResult(intent, 111);
    }

    /**
     * Closes the keyboard first, then checks in order: country code, empty phone, and phone length
     * from 8 to 16 characters inclusive. With 7 digits it fails, with 8 or 16 it passes, and with
     * 17 it fails.
     */
    public boolean validation() {
        authenticationNavigator.closeKeyboard(getActivity());
        if (checkTextViewEmpty(etCountrycode.getSelectedCountryCode())) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.
                    signup_fragment_enter_country_code);
            return false;
        } else if (checkEditTextEmpty(etPhonenumber)) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.
                    signup_fragment_enter_phone);
            return false;
        } else if (etPhonenumber.length() < 8 || etPhonenumber.length() > 16) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.
                    signup_fragment_enter_minimum_six_digits_phone);
            return false;
        } else {
            return true;
        }
    }

    // Four-digit code in the range 1000..9999
    public int generateOTP() {
        // nextInt(9000) yields 0..8999, and a fresh SecureRandom is created on each call.
        return new SecureRandom().nextInt(9000) + 1000;
    }

    public void closeKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        View view1 = getActivity().getCurrentFocus();
        if (view1 == null) {
            // When nothing has focus, a new unattached View gives hideSoftInputFromWindow a window
            // token to use.
            view1 = new View(getActivity());
        }
        inputMethodManager.hideSoftInputFromWindow(view1.getWindowToken(), 0);
    }

    public void callSendOtp() {
        // Any dialog already open is dismissed first so that only the progress dialog shows.
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doSendOtp(sendOtp(),
                Constant.HEADER_TOKEN_DEFAULT, new OnTaskComplete() {
                    @Override
                    public void onSuccess(Response response, boolean status) {
                        AlertUtils.dismissDialog();

                        try {
                            // The body can be read only once, so it is read into a string here and
                            // reused for the log and the 400 parse.
                            String data = response.body().string();
                            DebugLog.e("data is" + data + response.code());

                            // A 200 opens the OTP screen, a 400 shows the server's parsed message
                            // and a 401 shows the HTTP status text; any other code dismisses the
                            // progress dialog and shows nothing.
                            if (response.code() == 200) {
                                authenticationNavigator.openOtpFragment();

                            } else if (response.code() == 400) {
                                GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                                showDialogMassage(getContext(), genericResponse.getMessage(), "");
                            } else if (response.code() == 401) {
                                showDialogMassage(getContext(), response.message(), "");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            showDialogMassage(getContext(), e.getMessage(), "");
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A failed call only removes the progress dialog; no message is shown.
                        AlertUtils.dismissDialog();
                    }
                });
    }

    public HashMap<String, String> sendOtp() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("country_code", etCountrycode.getSelectedCountryCode());
        // The phone is normalised the same way as the stored preference, so the sent value matches
        // the stored one.
        hashMap.put("phone", "" + new BigInteger(etPhonenumber.getText().toString()));
        hashMap.put("otp", otp);
        return hashMap;
    }

}
