/*
 * Lets the driver change the account password. onCreateView parses the stored driver for its id
 * and token, then wires the back and submit buttons. Submit runs validation, which writes the
 * first failing rule's text into the static Constant.ERROR_MESSAGE for the click handler to show.
 * When validation passes, wsCallChangePassword posts the old and new passwords with the token and
 * handles the server reply.
 */
package com.landezo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landezo.R;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.ChangePasswordScreenBinding;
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

import okhttp3.Response;

public class ChangePasswordFragment extends BaseFragment {

    DriverData user;
    private ChangePasswordScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        binding = ChangePasswordScreenBinding.inflate(inflater, container, false);

        // Parsed here, before any click can reach wsCallChangePassword, which needs the token and
        // id.
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initViews() {

    }


    /**
     * Left empty, so unlike the cancel screen this fragment makes no drawer call.
     */
    @Override
    public void drawerLock() {

    }


    // ---------------------------------------------- change password validation method start here----------------------------------------------
    public boolean validation() {
        // The keyboard closes on every submit, valid or not.
        homeNavigator.closeKeyboard(getActivity());

        // Checks run in order and stop at the first failure, so only one message is shown at a
        // time.
        if (checkEditTextEmpty(binding.etOldPassword)) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.change_password_error_enter_old_password);
            return false;
        }

        if (checkEditTextEmpty(binding.etNewPassword)) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.change_password_error_enter_new_password);
            return false;
        }
        // Counts raw characters, spaces included: "abc12" (5) fails and "abc123" (6) passes.
        if (binding.etNewPassword.length() < 6) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_minimum_six_character_password);
            return false;
        }

        if (checkEditTextEmpty(binding.etConfirmpassword)) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_confirm_password);
            return false;
        }
        // An exact, case-sensitive comparison of the two untrimmed texts.
        if (!(binding.etNewPassword.getText().toString().equals(binding.etConfirmpassword.getText().toString()))) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_password_missmatch);
            return false;
        }
        return true;
    }
    // ---------------------------------------------- change password validation method end here----------------------------------------------

    // ---------------------------------------------- on click  method start here----------------------------------------------
    public void onClick() {
        binding.imageViewBack.setOnClickListener(v -> getActivity().onBackPressed());
        // ---------------------------------------------- submit btn click method start here----------------------------------------------
        binding.btnSubmit.setOnClickListener(view -> {

            if (validation()) {
                wsCallChangePassword();
            } else {
                // Shows the message validation just stored. Constant.ERROR_MESSAGE is static, so
                // it holds whichever check last failed.
                showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
            }

        });
    }
    // ---------------------------------------------- submit btn click method end here----------------------------------------------

    // ---------------------------------------------- on click  method end here----------------------------------------------

    // ---------------------------------------------- change password ws call method start here----------------------------------------------
    public void wsCallChangePassword() {

        // Clears any earlier AlertUtils dialog before the progress dialog is shown.
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doChangePassword(setChangePasswordData(), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isSuccess) {
                AlertUtils.dismissDialog();
                try {
                    String data = response.body().string();
                    if (response.code() == 200) {
                        // The new password, trimmed, is stored in preferences only when the login
                        // preference reads true.
                        if(DataToPref.getSharedPreferanceData(getActivity(),"login", "login_data").equalsIgnoreCase("true")){
                            DataToPref.setSharedPreferanceData(getActivity(), "new_passwords", "new_passwordDatas", ""+ binding.etNewPassword.getText().toString().trim());
                        }
                        DebugLog.e("data is a" + data);

                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                        // The server message is shown, then the fragment pops back to the previous
                        // screen.
                        createDialog(getContext(), getString(R.string.app_name), genericResponse.getMessage());

                        getActivity().onBackPressed();

                    } else if (response.code() == 404) {
                        // 404 and 400 both show the server message and keep the form open for
                        // correction. Other codes show nothing.
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(), genericResponse.getMessage(), "");
                    } else if (response.code() == 400) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(), genericResponse.getMessage(), "");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // String.valueOf turns a null exception message into the text "null" instead
                    // of failing.
                    showDialogMassage(getContext(), String.valueOf(e.getMessage()), "");
                }
            }

            // A network failure only closes the progress dialog.
            @Override
            public void onFailure() {
                // hiding progress dialog
                AlertUtils.dismissDialog();
            }
        });
    }

    // Mapping password data to the request object
    public HashMap<String, String> setChangePasswordData() {
        HashMap<String, String> userData = new HashMap<>();
        // Keyed by driver_id; the token travels separately as the call's second argument. The
        // password texts are sent untrimmed.
        userData.put("driver_id", user.getId());
        userData.put("old_password", binding.etOldPassword.getText().toString());
        userData.put("new_password", binding.etNewPassword.getText().toString());
        return userData;
    }

    // ---------------------------------------------- change password ws call method end here----------------------------------------------
}
