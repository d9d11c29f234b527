/*
 * Presents the phone-and-password sign-in screen: it restores remembered credentials from shared
 * preferences, asks for an exemption from battery optimization, and submits the login. The click
 * handlers set up in onClick run validation, which leaves its failure text in
 * Constant.ERROR_MESSAGE, then wsCallLogIn. wsCallLogIn builds the request with setLogindata and,
 * by HTTP status, opens the home, OTP or documents screen through authenticationNavigator. A
 * successful login writes the user record, the login flag, the phone, an optional password and the
 * remember-me flag to preferences, and onActivityCreated reads these back next time. The binding
 * is nulled in onDestroyView, so the asynchronous login callback checks it before touching views.
 */
package com.landezo.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landezo.R;
import com.landezo.activity.HomeActivity;
import com.landezo.bottomSheets.language.LanguageBottomSheet;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.FragmentLoginScreenBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.dialog.ForgotPasswordDialog;
import com.landezo.interfaces.OnActionClicked;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverDataHeader;
import com.landezo.pojo.GenericResponse;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.HashMap;

import okhttp3.Response;

public class LoginFragment extends BaseFragment {

    int visibility = 0;
    /**
     * Remember-me flag held as the string "true" or "false". The checkbox listener keeps it in
     * step, and a successful login recomputes it from the checkbox before saving it under
     * "login"/"login_data".
     */
    String storeCredentials;

    @Override
    public void drawerLock() {
    }

    private FragmentLoginScreenBinding binding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLoginScreenBinding.inflate(getLayoutInflater());
        // Listeners are attached right after inflation because every handler in onClick reaches
        // into binding.
        onClick();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On any API level above 9 the thread policy is replaced with one that permits everything,
        // so StrictMode does not report disk or network work on this thread.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        String data = DataToPref.getSharedPreferanceData(getActivity(), "login", "login_data");


        // The remembered phone and password are restored only when the saved flag equals "true",
        // ignoring case; otherwise the checkbox is cleared.
        if (data.equalsIgnoreCase("true")){
            String restoredText = DataToPref.getSharedPreferanceData(getActivity(), "phonenumbers", "phonenumberDatas");
                binding.etEmail.setText(restoredText);
            String passwordText = DataToPref.getSharedPreferanceData(getActivity(), "new_passwords", "new_passwordDatas");
            binding.etPassword.setText(passwordText);
            binding.passChecked.setChecked(true);
        }else {
            binding.passChecked.setChecked(false);
        }


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so the prompt comes back on each visit until the exemption
        // is granted.
        checkBatteryUsage();
    }

    private void checkBatteryUsage() {
        // needUnrestrictBatteryUsage is true only on Android M or later while this package is
        // still subject to battery optimization.
        if (needUnrestrictBatteryUsage()) {
            showBatteryUsageDialog(getString(R.string.battery_usage), readLocalizedRawFile(R.raw.battery_usage), new OnActionClicked() {
                @Override
                public void onOkClicked() {
                    Intent intent = new Intent();
                    final String packageName = requireActivity().getPackageName();
                    // OK opens the system request to exempt this app; the "package:" URI built
                    // from the app's own package name tells the system which app is asking.
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Reads a raw resource as text, one line at a time, adding a newline after each line, so a
     * two-line file "a" and "b" comes back as "a\nb\n". On an IOException the text read so far is
     * returned.
     */
    private String readLocalizedRawFile(int rawResId) {
        InputStream stream = getResources().openRawResource(rawResId);
        BufferedReader breader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder content = new StringBuilder();
        String line;
        try {
            while ((line = breader.readLine()) != null) {
                content.append(line);
                content.append("\n");
            }
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content.toString();
    }

    private boolean needUnrestrictBatteryUsage() {
        // Battery optimization exemptions exist only from Android M, so older versions never need
        // the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String packageName = requireActivity().getPackageName();
            PowerManager pm = (PowerManager) requireActivity().getSystemService(Context.POWER_SERVICE);
            return !pm.isIgnoringBatteryOptimizations(packageName);
        } else {
            return false;
        }
    }

    private void showBatteryUsageDialog(@NonNull String title, @NonNull String message, OnActionClicked onActionClicked) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        // The positive button dismisses the dialog first and then runs the callback; there is no
        // negative button, so closing the dialog another way skips the callback.
        dialogBuilder.setPositiveButton(getString(R.string.ok), (dialogInterface, which) -> {
            dialogInterface.dismiss();
            onActionClicked.onOkClicked();
        });
        dialogBuilder.create().show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding must not outlive the view; the login callback checks for null because its
        // reply may arrive after this point.
        binding = null;
    }

    public void onClick(){
        binding.txtForgotPassword.setOnClickListener(v -> {
            ForgotPasswordDialog dialog = new ForgotPasswordDialog();
            dialog.show(getActivity().getFragmentManager(), dialog.getClass().getName());
        });
        binding.btnLogin.setOnClickListener(v -> {
            // On failure, validation writes its message to Constant.ERROR_MESSAGE before returning
            // false, which is why the else branch can read it there.
            if (validation()) {
                wsCallLogIn();
            } else
                showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");

        });


        binding.passChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                storeCredentials = "true";
            } else {
                storeCredentials = "false";
            }
        });
        binding.txtSignUp.setOnClickListener(v -> authenticationNavigator.openPhonenumberfragment());
        binding.lyLanguage.setOnClickListener(v -> {
            BottomSheetDialogFragment bottomSheetDialog = new LanguageBottomSheet(requireContext(), getActivity());
            bottomSheetDialog.show(getChildFragmentManager(), bottomSheetDialog.getTag());
        });
    }

    /**
     * Hides the keyboard, then checks the phone field and then the password field; the first empty
     * field decides both the message and the result.
     */
    public boolean validation() {
        authenticationNavigator.closeKeyboard(getActivity());
        if (checkEditTextEmpty(binding.etEmail)) {

            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_phone);
            return false;
        } else if (checkEditTextEmpty(binding.etPassword)) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_password);
            return false;
        }
        return true;
    }

    /**
     * Shows a progress dialog that every later path dismisses: a failure while building the
     * parameters, each server reply, and onFailure.
     */
    public void wsCallLogIn() {
                AlertUtils.showCustomProgressDialog(getActivity());
               HashMap<String, String> hashMap = null;
                try {
                    hashMap = setLogindata();
                } catch (Exception e) {
                    AlertUtils.dismissDialog();
                    showDialogMassage(getContext(),
                            requireContext().getString(R.string.user_data),
                            String.format(requireContext().getString(R.string.login_data_failed), e.getLocalizedMessage()));
                    return;
                }
                CommonImplementation.getInstance().doLogin(hashMap, Constant.HEADER_TOKEN_DEFAULT, new OnTaskComplete() {
                    @Override
                    public void onSuccess(Response response, boolean isSuccess) {
                        AlertUtils.dismissDialog();
                        // By the time the reply arrives the fragment may be detached or its view
                        // destroyed, and then the result is dropped.
                        if (getActivity() == null || binding == null) {
                            return;
                        }
                        try {
                            // The body can be read only once, so it is kept in data for the
                            // branches below, several of which parse it more than once.
                            String data = response.body().string();

                            DebugLog.e("data is======>" + data + response.code());
                            Log.e("Response", response.code() + " " + response.message() + " " + data);
                            // Only the status codes below are handled; any other code ends with
                            // the progress dialog closed and no message shown.
                            if (response.code() == 200) {
                                DriverDataHeader model = ParsingHelper.getInstance().driverDataHeaderParsig(data);
                                DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataPojoToString(model.getUserData()));
                                DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", Constant.ISLOGIN, "true");
                                DataToPref.setSharedPreferanceData(getActivity(), "phonenumbers", "phonenumberDatas", model.getUserData().getPhone());
                                // Recomputed from the checkbox itself, so the saved flag matches
                                // what is on screen at submit time.
                                storeCredentials = binding.passChecked.isChecked() ? "true" : "false";
                                // With remember-me on, the trimmed password is saved; with it off,
                                // an empty string is saved, which clears any password kept from an
                                // earlier login.
                                DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "new_passwords", "new_passwordDatas",
                                        "true".equalsIgnoreCase(storeCredentials) ? binding.etPassword.getText().toString().trim() : "");

                                DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "login", "login_data", storeCredentials);
                                authenticationNavigator.openHomeActivity();

                            } else if (response.code() == 400) {
                                GenericResponse model = ParsingHelper.getInstance().genericResponseParsing(data);
                                showDialogMassage(getContext(), model.getMessage(), "");

                            } else if (response.code() == 401) {
                                // For 401 the HTTP reason phrase is shown rather than a message
                                // parsed from the body.
                                showDialogMassage(getContext(), response.message(), "");

                            } else if (response.code() == 404) {
                                GenericResponse model = ParsingHelper.getInstance().genericResponseParsing(data);
                                showDialogMassage(getContext(), model.getMessage(), "");

                            } else if (response.code() == 412) {
                                // 412 saves the returned user record, shows the server's message
                                // and then moves on to OTP entry.
                                DriverDataHeader model = ParsingHelper.getInstance().driverDataHeaderParsig(data);
                                DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataPojoToString(model.getUserData()));

                                GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                                showDialogMassage(getContext(), genericResponse.getMessage(), "");
                             authenticationNavigator.openOtpFragment();
                            } else if (response.code() == 405) {
                                // 405 saves the returned user record and only shows the server's
                                // message, so the user stays on this screen.
                                DriverDataHeader model = ParsingHelper.getInstance().driverDataHeaderParsig(data);
                                DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataPojoToString(model.getUserData()));
                                GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                                showDialogMassage(getContext(), genericResponse.getMessage(), "");
                            } else if (response.code() == 417) {
                                // 417 carries a different user shape, which is parsed with the
                                // temp parser and serialized with its matching converter before
                                // the documents screen opens.
                                DriverDataHeader model = ParsingHelper.getInstance().driverDataHeaderTempParsig(data);
                                DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataTempPojoToString(model.getUserData()));

                                authenticationNavigator.openDocumentsFragment(false);
                            }

                        } catch (IOException e) {
                            // A failed body read is only printed; the user sees no dialog.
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
     * Builds the login form fields. The phone text is trimmed, stripped of all whitespace and
     * passed through BigInteger, which drops a leading plus sign and leading zeros: " +0 98 76 "
     * becomes "+09876" and is sent as "9876". Text that is not an integer throws
     * NumberFormatException, which wsCallLogIn catches.
     */
    public HashMap<String, String> setLogindata() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", "" + new BigInteger(binding.etEmail.getText().toString().trim().replaceAll("\\s+", "")));
        // The password is sent exactly as typed, without trimming, unlike the copy saved after a
        // successful login.
        hashMap.put("password", binding.etPassword.getText().toString());
        String token = DataToPref.getSharedPreferanceData(requireContext(), DataToPref.prefKeys.FIREBASE_TOKEN.getValue(), DataToPref.prefKeys.FIREBASE_TOKEN.getValue());
        // device_id is the stored messaging token, or "0" when none is stored.
        if (token != null) {
            hashMap.put("device_id", token);
        } else hashMap.put("device_id", "0");
        // Coordinates come from the static HomeActivity.currentLatLng; until a location is known,
        // both are sent as "0.0".
        if (HomeActivity.currentLatLng != null) {
            hashMap.put("latitude", String.valueOf(HomeActivity.currentLatLng.latitude));
            hashMap.put("longitude", String.valueOf(HomeActivity.currentLatLng.longitude));
        } else {
            hashMap.put("latitude", "0.0");
            hashMap.put("longitude", "0.0");
        }
        hashMap.put("device_type", "A");
        return hashMap;
    }
}
