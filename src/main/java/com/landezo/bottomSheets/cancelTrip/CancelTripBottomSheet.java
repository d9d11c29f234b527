/*
 * Bottom sheet where the driver picks a reason for cancelling the current order and sends it to
 * the server. Once the view exists, the stored user and order are read from preferences and the
 * order id is taken from them. The Done listener validates the chosen radio option, then
 * wsCallCancelOrder posts the map built by setCancelORderData with the user's token. A 200 reply
 * shows the server message, closes the sheet and asks the host to open the home fragment, while a
 * 404 only shows the message.
 */
package com.landezo.bottomSheets.cancelTrip;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.landezo.R;
import com.landezo.bottomSheets.BaseBottomSheet;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.FragmentCancelTripBottomSheetBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Response;

public class CancelTripBottomSheet extends BaseBottomSheet {

    private FragmentCancelTripBottomSheetBinding binding;
    private RadioButton radioReasonButton;
    /**
     * Shadows the base field. It is set only in onViewCreated, and only when the user preference
     * is non-empty.
     */
    private DriverData user;
    private OrderDataHeader orderDataHeader;
    int minutes;
    Date d1 = null;
    Date d2 = null;
    private String cancelationInfo = "";
    String orderId = "";
    /**
     * Accepts an inserted chunk only when every character is a Latin letter, a digit, a space or
     * in the listed character range; otherwise it returns "", which drops the whole chunk. An
     * empty source, as sent for deletions, passes through. Returning null after an exception keeps
     * the original input, as InputFilter defines.
     */
    InputFilter filters = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {

                if (source.equals(""))
                    return source;//this for backespace
                if (source.toString().matches("[a-zA-Z ء-ي 0-9]+"))
                    return source;
                else
                    return "";
            } catch (Exception e) {
                return null;
            }
        }
    }; // emoji filiter

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCancelTripBottomSheetBinding.inflate(getLayoutInflater());
        // Runs before onViewCreated, so the listeners exist before user and orderId are loaded.
        // Those values are only read once Done is tapped.
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The user is read when stored. The order is read only when both stored values are
        // present; otherwise orderDataHeader stays null and orderId stays "".
        if (!(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user",
                "data").equalsIgnoreCase(""))) {
            user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(
                    getActivity().getApplicationContext(), "stored_user", "data"));
            if (!(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order",
                    "order_data").equalsIgnoreCase(""))) {
                orderDataHeader = ParsingHelper.getInstance().orderDataParsing(DataToPref.getSharedPreferanceData(
                        getActivity().getApplicationContext(), "order", "order_data"));
            }
        }

        // Without stored order data, orderId stays "", and that empty id is what the cancel
        // request sends.
        if (orderDataHeader != null) {
            if (orderDataHeader.getData() != null)
                orderId = orderDataHeader.getData().getId();
        }
    }

    private void initListeners() {
        binding.etReason.setFilters(new InputFilter[]{filters});

        // Unchecking the Other option hides the keyboard and clears the typed reason, so
        // setCancelORderData does not send stale text for a different option. INVISIBLE keeps the
        // row's space in the layout.
        binding.radioOthers.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.linearOthers.setVisibility(View.VISIBLE);
            } else {
                if (getActivity() != null)
                    closeKeyboard((AppCompatActivity) requireActivity());
                binding.etReason.setText("");

                binding.linearOthers.setVisibility(View.INVISIBLE);
            }
        });

        binding.imgDismiss.setOnClickListener(view -> dismiss());
        binding.btnDone.setOnClickListener(view -> {
            try {
                int selectIndex = binding.radioGroup.getCheckedRadioButtonId();
                // With no option checked the id is -1 and the lookup returns null, so the user is
                // asked for a reason and no request is sent.
                radioReasonButton = getView().findViewById(selectIndex);
                if (radioReasonButton == null) {
                    showDialogMassage(getContext(), getString(R.string.cancelation_reason), "");
                    return;
                }
                // The option's label decides the reason. For the option labelled "Other" the
                // trimmed typed text is used; for any other option the label itself is used.
                final String selectedText = radioReasonButton.getText().toString();
                if (selectedText.equals("Other")) {
                    cancelationInfo = binding.etReason.getText().toString().trim();
                } else
                    cancelationInfo = selectedText;

                // Only the Other option needs typed text. A blank or whitespace-only entry shows
                // the prompt and sends nothing.
                if (binding.radioOthers.isChecked()) {
                    if (checkEditTextEmpty(binding.etReason)) {
                        showDialogMassage(getContext(), getString(R.string.cancelation_reason), "");
                    } else {
                        wsCallCancelOrder();
                    }
                } else {
                    wsCallCancelOrder();
                }
            } catch (Exception e) {
                // Exceptions thrown in this listener are printed, and the sheet stays open.
                e.printStackTrace();
            }
        });
    }

    public void wsCallCancelOrder() {
        // Any AlertUtils progress dialog is dismissed first, then one is shown for the request.
        // Both callbacks dismiss it again.
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getActivity());
        CommonImplementation.getInstance().doCancelOrder(
                setCancelORderData(), user.getToken(), new OnTaskComplete() {
                    @Override
                    public void onSuccess(Response wsResponse, boolean response) {
                        AlertUtils.dismissDialog();

                        GenericResponse genericResponse;
                        String stringResponse;
                        try {
                            // OkHttp lets a body be read only once, so the string is kept and
                            // reused for logging and for parsing in both branches.
                            stringResponse = wsResponse.body().string();
                            DebugLog.e("cancel order data is a" + stringResponse + wsResponse.code());
                            if (wsResponse.code() == 200) {
                                genericResponse = ParsingHelper.getInstance().genericResponseParsing(stringResponse);
                                // The message dialog is built from getContext() before dismiss()
                                // detaches the sheet. homeNavigator is non-null only when the host
                                // is HomeActivity.
                                showDialogMassage(getContext(), genericResponse.getMessage(), "");
                                dismiss();
                                homeNavigator.openNewHomeFragment();
                            } else if (wsResponse.code() == 404) {
                                genericResponse = ParsingHelper.getInstance().genericResponseParsing(stringResponse);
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

    /**
     * If Other is chosen and "  late  " is typed, etReason is non-blank, so "reason" is "  late  "
     * untrimmed. When the field is blank, as after Other is unchecked, "reason" falls back to
     * cancelationInfo, which holds the selected option's label.
     */
    public HashMap<String, String> setCancelORderData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", user.getId());
        map.put("order_id", orderId);
        map.put("user_type", "driver");

        if (!checkEditTextEmpty(binding.etReason)) {
            map.put("reason", "" + binding.etReason.getText().toString());
        } else {
            map.put("reason", "" + cancelationInfo);
        }
        return map;
    }

    @Override
    public int getTheme() {
        // Applies the bottom sheet dialog style to this sheet's dialog.
        return R.style.BottomSheetDialogTheme;
    }
}
