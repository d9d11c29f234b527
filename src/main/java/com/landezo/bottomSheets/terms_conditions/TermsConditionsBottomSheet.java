/*
 * Shows the driver's terms text, fetched from the server with the stored user's token, and lets a
 * driver who has not agreed yet accept it. The agree status passed in decides the mode. With "0"
 * the sheet cannot be cancelled, the close icon is hidden, the checkbox starts unchecked and a
 * confirm button is shown. Any other value shows a locked, checked box and a close icon.
 * onCreateView binds the layout and its click listeners, and onViewCreated then loads the user and
 * requests the content. A successful post reports "1" back through OnChangeAgreeStatus and closes
 * the sheet.
 */
package com.landezo.bottomSheets.terms_conditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landezo.R;
import com.landezo.bottomSheets.BaseBottomSheet;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.TermsConditionsBottomSheetBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnChangeAgreeStatus;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.terms_conditions_content.TermsConditionsContentResponse;
import com.landezo.utils.DataToPref;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;

public class TermsConditionsBottomSheet extends BaseBottomSheet {
    private TermsConditionsBottomSheetBinding binding;
    private DriverData user;
    private String agree;
    private OnChangeAgreeStatus onChangeAgreeStatus;

    public TermsConditionsBottomSheet() {
    }

    /**
     * agree must not be null, because equalsIgnoreCase is called on it here. With "0" the sheet
     * cannot be closed by back press or an outside touch until the driver confirms.
     */
    public TermsConditionsBottomSheet(String agree, OnChangeAgreeStatus onChangeAgreeStatus) {
        this.agree = agree;
        this.onChangeAgreeStatus = onChangeAgreeStatus;
        if (agree.equalsIgnoreCase("0")) {
            setCancelable(false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TermsConditionsBottomSheetBinding.inflate(getLayoutInflater());
        initEvent();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilt by the system (a rotation or a restored process) through the empty constructor,
        // the sheet has neither the status nor the listener, so it closes; the link opens it again.
        if (agree == null) {
            dismiss();
            return;
        }
        // The user is parsed from the JSON stored under "stored_user"/"data" each time the view is
        // created. Its token authorises both requests, and its id goes into the post body.
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));

        // "0" means not yet agreed. Any other value, such as "1", is treated as already agreed,
        // and the checkbox is both disabled and made non-clickable so it cannot be unticked.
        if (agree.equalsIgnoreCase("0")) {
            binding.imgDismiss.setVisibility(View.GONE);
            binding.agreeChecked.setChecked(false);
            binding.btnConfirm.setVisibility(View.VISIBLE);
        } else {
            binding.imgDismiss.setVisibility(View.VISIBLE);
            binding.agreeChecked.setChecked(true);
            binding.agreeChecked.setClickable(false);
            binding.agreeChecked.setEnabled(false);
            binding.btnConfirm.setVisibility(View.GONE);
        }
        getDriverTermsConditionsContent();
    }

    private void initEvent() {
        binding.imgDismiss.setOnClickListener(view -> {
            dismiss();
        });
        binding.btnConfirm.setOnClickListener(v -> {
           // Pressing confirm with the box unticked does nothing and shows no message.
           if(binding.agreeChecked.isChecked()){
               callPostTermsConditions();
           }
        });
    }

    private void getDriverTermsConditionsContent() {
        // Any progress dialog already showing is closed first, so only one spinner is on screen at
        // a time.
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());

        CommonImplementation.getInstance().doGetDriverTermsConditionsContent(user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isFromCache) {
                AlertUtils.dismissDialog();
                try {
                    // An OkHttp body can be read only once, so it is read before the status check
                    // and both branches parse the same text.
                    String json = response.body().string();
                    // Only 200 and 400 are handled. Any other code leaves the content empty and
                    // shows no message.
                    if (response.code() == 200) {
                        TermsConditionsContentResponse termsResponse = ParsingHelper.getInstance().termsConditionsContentParsig(json);

                        // A response that fails to parse (null) leaves the text view as it was.
                        if (termsResponse != null) {
                            binding.tvContent.setText(termsResponse.getContent());
                        }
                    } else if (response.code() == 400) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(json);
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


    public void callPostTermsConditions() {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        // The request is only sent once a user has been loaded from preferences.
        if (user != null) {

            CommonImplementation.getInstance().doPostTermsConditions(setTermsConditionsData(), user.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean isFromCache) {
                    AlertUtils.dismissDialog();
                    try {
                        String json = response.body().string();
                        if (response.code() == 200) {
                            GenericResponse obj = ParsingHelper.getInstance().genericResponseParsing(json);
                            showDialogMassage(getContext(), obj.getMessage(), "");
                            // The caller is told the new status before the sheet closes, so it can
                            // update its own state.
                            onChangeAgreeStatus.onAgreeChange("1");
                            dismiss();
                        } else if (response.code() == 400) {
                            GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(json);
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
    }

    /**
     * Builds the post body from the user's id and a fixed agree value of "1". It reads user
     * without a check, so it relies on the null check in callPostTermsConditions.
     */
    public HashMap<String, String> setTermsConditionsData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", user.getId());
        map.put("agree", "1");
        return map;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

}
