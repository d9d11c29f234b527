/*
 * Sends a support message through an email form and offers a direct phone call to support.
 * onCreateView inflates the layout, reads the support number from a string resource and wires the
 * buttons. onActivityCreated then loads the stored driver and prefills the email field. Submit
 * runs validation, which leaves the failing rule's text in the static Constant.ERROR_MESSAGE. When
 * validation passes, wsCallContactUs posts the email, subject and message with the driver's token.
 * The call icon checks the CALL_PHONE permission before dialing.
 */
package com.landezo.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.landezo.R;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.UltimateContactUsLayputBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Pattern;

import okhttp3.Response;

public class ContactUsFragment extends BaseFragment {

    private DriverData user;
    private String celphoneNumber = "";
    private UltimateContactUsLayputBinding binding;
    /**
     * Filled in by ContactUsFragment_ViewBinding from the imageViewCall view; the click listener
     * below uses the view binding instead.
     */
    @BindView(R.id.imageViewCall)
    ImageView callIv;

    public ContactUsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UltimateContactUsLayputBinding.inflate(getLayoutInflater());
        // The number the call icon dials, read once each time the view is created.
        celphoneNumber = requireContext().getString(R.string.saiq_number);

        onClick();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);


        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
        // Prefilled from the stored profile; the driver may edit it before sending.
        binding.etEmail.setText(user.getEmail());

    }

    @Override
    public void drawerLock() {
        homeNavigator.drawerLock(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // ---------------------------------------------- on click  method start here----------------------------------------------
    public void onClick() {
        // ---------------------------------------------- submit btn click method start here----------------------------------------------
        binding.btnSubmit.setOnClickListener(view -> {

            if (validation()) {
                wsCallContactUs();
            } else {
                showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
            }

        });

        // Back goes through homeActivity rather than getActivity.
        binding.imageViewBack.setOnClickListener(v -> homeActivity.onBackPressed());

        binding.imageViewCall.setOnClickListener(view -> {
            // From API 23 CALL_PHONE is a runtime permission, so it is checked first. Older
            // versions grant it at install, so they dial directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When the permission is not yet granted, this tap only starts the request and
                // dials nothing, so the driver taps again after granting.
                if (checkPermissionCall()) {
                    callCustomer(celphoneNumber);
                }
            } else {
                callCustomer(celphoneNumber);
            }
        });
    }
    // ---------------------------------------------- validation method start here----------------------------------------------

    public boolean validation() {
        homeNavigator.closeKeyboard(getActivity());
        // Rules run in order and stop at the first failure.
        if (checkEditTextEmpty(binding.etEmail)) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_email);
            return false;
        }
        String regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        if (!Pattern.matches(regex, binding.etEmail.getText().toString())) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_valid_email);
            return false;
        }
        if (checkEditTextEmpty(binding.editTextSubject)) {
            Constant.ERROR_MESSAGE = getString(R.string.please_enter_subject);
            return false;
        }
        if (checkEditTextEmpty(binding.editTextMessage)) {
            Constant.ERROR_MESSAGE = getString(R.string.please_enter_message);
            return false;
        }

        return true;
    }

    // ---------------------------------------------- validation method end here----------------------------------------------

    // ---------------------------------------------- on click  method end here----------------------------------------------

    // ---------------------------------------------- contact us ws call method start here----------------------------------------------
    public void wsCallContactUs() {

        // Showing progress dialog
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doContactUs(setContactUSData(), user.getToken(),
                new OnTaskComplete() {
                    @Override
                    public void onSuccess(Response response, boolean isSuccess) {
                        // Hiding progress dialog
                        AlertUtils.dismissDialog();
                        try {
                            // The body can be read only once, so it is reused for logging and
                            // parsing.
                            String data = response.body().string();
                            DebugLog.e("data is======>" + data + response.code());
                            Log.e("responseee", data + " " + response.code() + " " + response.message() + " " + response.body());
                            GenericResponse genericResponse;
                            // On 200 the form is cleared and the app moves to the More screen. On
                            // 400 the server message is shown and the input is kept. Other codes
                            // show nothing.
                            if (response.code() == 200) {
                                genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                                showDialogMassage(getContext(), genericResponse.getMessage(), "");
                                binding.etEmail.setText("");
                                binding.editTextSubject.setText("");
                                binding.editTextMessage.setText("");
                                homeNavigator.openMoreFragment();
                            } else if (response.code() == 400) {
                                genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                                showDialogMassage(getContext(), genericResponse.getMessage(), "");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            // Falls back to toString when the exception has no localized message,
                            // so the dialog always has text.
                            showDialogMassage(getContext(), e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString(), "");
                        }
                    }

                    // A network failure only closes the progress dialog.
                    @Override
                    public void onFailure() {
                        // Hiding progress dialog
                        AlertUtils.dismissDialog();
                    }
                });
    }

    // ---------------------------------------------- contact us ws call method end here----------------------------------------------

    public void callCustomer(String celphoneNumber) {
        // ACTION_CALL dials at once without the dialer's confirmation, which is why CALL_PHONE is
        // needed. A failure to start the call is only logged.
        if (celphoneNumber != null) {
            try {
                Intent i = new Intent(Intent.ACTION_CALL);
                i.setData(Uri.parse("tel:" + celphoneNumber));
                startActivity(i);
            } catch (Exception exception) {
                Log.e("Demo application", "Failed to invoke call", exception);
            }
        }
    }

    // ---------------------------------------------- manage  call permission method start here----------------------------------------------
    public boolean checkPermissionCall() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        // The permission is requested with code 2001 and false is returned so the caller does not
        // dial yet. The grant result arrives later through the fragment's permission-result
        // callback.
        if (result != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2001);
            } else {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2001);
            }
            return false;
        } else {
            return true;
        }
    }


    // ---------------------------------------------- manage  call permission method end here----------------------------------------------


    // Mapping User Data to Contact US Request Object
    public HashMap<String, String> setContactUSData() {
        // No id or token goes in this map, since doContactUs gets the token separately. The field
        // values are sent untrimmed.
        HashMap<String, String> userData = new HashMap<>();
        userData.put("email", binding.etEmail.getText().toString());
        userData.put("subject", binding.editTextSubject.getText().toString());
        userData.put("message", binding.editTextMessage.getText().toString());

        return userData;
    }


}
