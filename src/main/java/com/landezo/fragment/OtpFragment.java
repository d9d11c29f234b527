/*
 * Handles the OTP verification screen of sign-up. onCreate loads the stored OTP, phone number and
 * country code from shared preferences, and the verify button compares the typed code against that
 * stored OTP on the device before opening the sign-up screen. The resend link posts the same
 * stored phone, country code and OTP through CommonImplementation and shows the server's message
 * in a dialog. Every network call clears any open dialog, shows a progress dialog, and clears it
 * again in both onSuccess and onFailure.
 */
package com.landezo.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.FragmentOtpScreenBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;

public class OtpFragment extends BaseFragment implements View.OnKeyListener {

    private FragmentOtpScreenBinding binding;
    CustomTextView textViewNext;
    /**
     * Read by setOtp and resendOtp for the phone number; onCreate does not fill it.
     */
    private DriverData user;
    DriverData userData;

    public OtpFragment() {

    }

    String phone = "";
    /**
     * All three values are loaded in onCreate and shared by the verify check (otp) and the send
     * request (all three), so onCreate has to run before any click.
     */
    String otp = "",phonenumber="", countrycode="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three values come from separate preference entries written by an earlier step of the
        // sign-up flow.
        otp = DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "otp", "otpData");
        phonenumber = DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "phonenumber", "phonenumberData");
        countrycode = DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "storedcountrycode", "storedcountrycodeData");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored in a field so that onClick, validation and the request builders
        // can reach the views after onCreateView returns.
        binding = FragmentOtpScreenBinding.inflate(getLayoutInflater());
        // Raises the soft keyboard as the view is built, so the user can type the code without
        // tapping the field first.
        showKeyboard((AppCompatActivity) requireActivity());
        onClick();
        return binding.getRoot();

    }

    @Override
    public void drawerLock() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Focus goes to the OTP field once the host activity exists, so the raised keyboard types
        // into it.
        binding.edOtpInput.requestFocus();

        binding.edOtpInput.requestFocus();

    }

    public void onClick() {
        // Back uses the activity's back handling, so it returns to whatever screen is under this
        // one on the back stack.
        binding.imageViewBack.setOnClickListener(view -> getActivity().onBackPressed());

        binding.btnVerify.setOnClickListener(v -> {
                // validation() returns the reason for a failure through the static
                // Constant.ERROR_MESSAGE, which the else branch below shows.
                if (validation()) {
                    String enteredotp=binding.edOtpInput.getText().toString();
                    // The check is local and case-insensitive against the OTP held in preferences.
                    // With a stored "4821", typing "4821" opens sign-up and anything else shows
                    // the invalid-OTP dialog.
                    if(!otp.equalsIgnoreCase(enteredotp)){
                        showDialogMassage(getContext(), getString(R.string.please_enter_valid_otp), "");
                    }else {
                        authenticationNavigator.openSignUpFragment();
                    }
                } else {
                    showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
                }

        });
        // Resend goes through callSendOtp, which posts the stored phone, country code and OTP
        // again.
        binding.textViewResendOtp.setOnClickListener(v -> {
            callSendOtp();
        });

    }

    /**
     * Closes the keyboard first, then rejects an empty field or one shorter than four characters.
     * For example, "123" has length 3, so ERROR_MESSAGE is set to the invalid-OTP text and false
     * is returned. The caller must read Constant.ERROR_MESSAGE straight after a false result,
     * since it is a shared static.
     */
    public boolean validation() {

        authenticationNavigator.closeKeyboard(getActivity());
        if (checkEditTextEmpty(binding.edOtpInput)) {

            Constant.ERROR_MESSAGE = getString(R.string.otp_fragment_enter_otp);
            return false;
        }  else if (binding.edOtpInput.length() < 4) {
            Constant.ERROR_MESSAGE = getString(R.string.please_enter_valid_otp);
            return false;
        }
        return true;
    }



    /**
     * Request body for doOtp: the phone comes from user and the code comes from the input field as
     * typed.
     */
    public HashMap<String, String> setOtp() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", user.getPhone());
        hashMap.put("otp", String.valueOf(binding.edOtpInput.getText()));
        return hashMap;
    }

    public void callOtpAsync() {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        // A null header is passed, unlike callSendOtp, which passes the default header token.
        CommonImplementation.getInstance().doOtp(setOtp(), null, new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isHeaderRequired) {
                AlertUtils.dismissDialog();
                try {
                    // OkHttp response bodies can be read only once, so the string is read a single
                    // time before the status code is checked. Codes other than 400 show nothing.
                    String data = response.body().string();

                    switch (response.code()) {
                        case 200:
                            break;
                        case 400:
                            GenericResponse responseBody = ParsingHelper.getInstance().genericResponseParsing(data);
                            showDialogMassage(getContext(), responseBody.getMessage(), "");
                            break;
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                AlertUtils.dismissDialog();
            }
        });
    }


    /**
     * Request body for doResendOtp, carrying only the phone number from user.
     */
    public HashMap<String, String> resendOtp() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", user.getPhone());

        return hashMap;
    }

    public void callResendOtp() {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doResendOtp(resendOtp(), null, new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isHeaderRequired) {
                AlertUtils.dismissDialog();
                try {
                    String data = response.body().string();
                    // Both 200 and 400 bodies are parsed as a GenericResponse, and their message
                    // is shown in a dialog.
                    if (response.code() == 200) {
                        GenericResponse responseBody = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(), responseBody.getMessage(), "");
                    } else if (response.code() == 400) {
                        GenericResponse responseBody = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(), responseBody.getMessage(), "");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                AlertUtils.dismissDialog();
            }
        });
    }

    public void callSendOtp() {

        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        // Sent with the default header token, because the user has no session token yet at this
        // point.
        CommonImplementation.getInstance().doSendOtp(sendOtp(), Constant.HEADER_TOKEN_DEFAULT, new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isHeaderRequired) {
                AlertUtils.dismissDialog();
                try {
                    String data = response.body().string();

                    switch (response.code()) {
                        case 200:
                            GenericResponse responseBody = ParsingHelper.getInstance().genericResponseParsing(data);
                            showDialogMassage(getContext(), responseBody.getMessage(), "");
                            break;
                        case 400:
                            GenericResponse responseBody2 = ParsingHelper.getInstance().genericResponseParsing(data);
                            showDialogMassage(getContext(), responseBody2.getMessage(), "");
                            break;
                        // A 401 shows the HTTP status message from the response line rather than
                        // parsing the body.
                        case 401:
                            showDialogMassage(getContext(), response.message(), "");
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failure to read the body is shown to the user as the exception text, not
                    // only logged.
                    showDialogMassage(getContext(), e.getMessage(), "");
                }
            }

            @Override
            public void onFailure() {
                AlertUtils.dismissDialog();
            }
        });

    }


    /**
     * The stored OTP is sent along with the phone number and country code.
     */
    public HashMap<String, String> sendOtp() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phonenumber);
        hashMap.put("country_code",countrycode );
        hashMap.put("otp", otp);

        return hashMap;
    }
}
