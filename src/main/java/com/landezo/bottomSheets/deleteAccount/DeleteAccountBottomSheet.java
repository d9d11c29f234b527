/*
 * Bottom sheet that asks the server to delete the driver's account and, on success, signs the
 * driver out locally. The stored user is parsed when the view is inflated. The delete button calls
 * wsCallDeleteAccount, which sends a map holding only the driver id, along with the user's token.
 * Any 2xx reply clears the stored login state, stops the location service and restarts at
 * AuthenticationActivity in a fresh task. A 400 or 404 shows the server message and leaves the
 * sheet open.
 */
package com.landezo.bottomSheets.deleteAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landezo.R;
import com.landezo.activity.AuthenticationActivity;
import com.landezo.application.ULTIMATE;
import com.landezo.bottomSheets.BaseBottomSheet;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.FragmentDeleteAccountBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.service.ShowService;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;

public class DeleteAccountBottomSheet extends BaseBottomSheet {

    private FragmentDeleteAccountBinding binding;
    /**
     * Hides the base class field. This one is filled in onCreateView from the same preference
     * entry, and the request's token and id are taken from it.
     */
    private DriverData user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDeleteAccountBinding.inflate(getLayoutInflater());
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(
                getActivity().getApplicationContext(), "stored_user", "data"));
        listenerEvent();
        return binding.getRoot();
    }

    private void listenerEvent() {
        binding.imgDismiss.setOnClickListener(view -> dismiss());
        binding.btnDelete.setOnClickListener(view -> wsCallDeleteAccount());
    }

    private void wsCallDeleteAccount() {
        // Both callbacks dismiss this progress dialog, and on a 2xx reply that happens before
        // navigation.
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doDeleteAccount(
                setDeleteAccountData(), user.getToken(), new OnTaskComplete() {
                    @Override
                    public void onSuccess(Response wsResponse, boolean response) {
                        AlertUtils.dismissDialog();
                        String stringResponse;
                        try {
                            // The body can be read only once, so the string is kept for logging
                            // and for parsing in each branch.
                            stringResponse = wsResponse.body().string();
                            DebugLog.e("user data is======>" + stringResponse);

                            if (wsResponse.code() >= 200 && wsResponse.code() < 300) {

                                // These three writes clear the stored driver, mark the user as not
                                // logged in and clear the language-option flag. The same flag is
                                // then reset in ULTIMATE.currentRide so in-memory state matches
                                // the preferences.
                                DataToPref.setSharedPreferanceData(
                                        requireContext(),
                                        "stored_user",
                                        "data", "");
                                DataToPref.setSharedPreferanceData(
                                        requireContext(),
                                        "stored_user",
                                        Constant.ISLOGIN, "false");
                                DataToPref.setSharedPreferanceData(
                                        requireContext(),
                                        Constant.IS_SHOWN_LANGUAGE,
                                        Constant.IS_SHOWN_LANGUAGE_OPTION, "");

                                ULTIMATE.currentRide.setShownLanguageOption(false);

                                ParsingHelper.getInstance().genericResponseParsing(stringResponse);
                                // The service is stopped before the activity finishes, because
                                // stopService is called through requireActivity(), which needs the
                                // fragment still attached.
                                stopLocationService();
                                Intent intent = new Intent(requireContext(), AuthenticationActivity.class);
                                // Closing all the Activities
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                requireActivity().finish();

                            } else if (wsResponse.code() == 400) {
                                GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(stringResponse);
                                showDialogMassage(getContext(), genericResponse.getMessage(), "");
                            } else if (wsResponse.code() == 404) {
                                GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(stringResponse);
                                showDialogMassage(getContext(), genericResponse.getMessage(), "");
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

    public void stopLocationService() {
        requireActivity().stopService(new Intent(requireActivity(), ShowService.class));
    }

    /**
     * Only the driver id goes in this map; the token is passed to doDeleteAccount as a separate
     * argument.
     */
    public HashMap<String, String> setDeleteAccountData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", user.getId());
        return map;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
