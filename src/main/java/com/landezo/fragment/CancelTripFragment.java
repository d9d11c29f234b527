/*
 * Lets the driver cancel the current order by picking a reason and confirming. onCreateView
 * inflates the layout and wires the listeners. onActivityCreated then parses the stored driver and
 * order from shared preferences, which supplies the token and orderId used later. Pressing OK
 * resolves the chosen reason into cancelationInfo and asks for confirmation. wsCallCancelOrder
 * then posts the map from setCancelORderData with the driver's token, and the response callback
 * shows the result and navigates.
 */
package com.landezo.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.landezo.R;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.CancelTripLayouteBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.utils.AlertDialogCallBack;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Response;

public class CancelTripFragment extends BaseFragment {

    /**
     * Reason text resolved when OK is pressed; setCancelORderData sends it only when the free-text
     * box is empty.
     */
    private String cancelationInfo = "";
    Date d1 = null;
    Date d2 = null;
    private CancelTripLayouteBinding binding;
    private OrderDataHeader orderDataHeader;

    private RadioButton radioReasonButton;
    private DriverData user;
    /**
     * Stays empty when no stored order was parsed, and is then sent as order_id as it is.
     */
    String orderId = "";
    int minutes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CancelTripLayouteBinding.inflate(inflater, container, false);
        initViews();
        initListeners();
        return binding.getRoot();
    }

    private void initListeners() {

        // Installs the character filter defined at the bottom, so disallowed input never reaches
        // the reason box.
        binding.editTextReson.setFilters(new InputFilter[]{filters});

        binding.rbtnOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The free-text box is visible only while Other is selected.
                if(isChecked){
                    binding.editTextReson.setVisibility(View.VISIBLE);
                }
                else{
                    // The keyboard is closed only while the fragment is attached. The box is
                    // cleared so a stale reason is not sent later, because setCancelORderData
                    // prefers any non-empty box text.
                    if(getActivity()!=null)
                        closeKeyboard((AppCompatActivity) requireActivity());
                    binding.editTextReson.setText("");
                    // INVISIBLE keeps the box's space in the layout, so the radio list does not
                    // shift when it hides.
                    binding.editTextReson.setVisibility(View.INVISIBLE);

                }

            }
        });


        binding.toolBar.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int selectedReasonId = binding.radioGroup.getCheckedRadioButtonId();
                    // With nothing checked the group returns -1, findViewById then yields null,
                    // and the check below turns that into a prompt.
                    radioReasonButton = getView().findViewById(selectedReasonId);
                    if (radioReasonButton == null) {
                        showDialogMassage(getContext(), getString(R.string.cancelation_reason), "");
                        return;
                    }
                    String reseason = radioReasonButton.getText().toString();
                    // The button label decides the reason text here, while the check below tests
                    // rbtnOther's checked state.
                    if (reseason.equals("Other")) {
                        cancelationInfo = binding.editTextReson.getText().toString().trim();
                    } else
                        cancelationInfo = reseason;

                    // With Other selected, an empty box blocks the request. Any other reason goes
                    // straight to the confirmation dialog.
                    if (binding.rbtnOther.isChecked()) {
                        if (checkEditTextEmpty(binding.editTextReson))
                            showDialogMassage(getContext(), getString(R.string.cancelation_reason), "");
                        else
                            AlertDialogCallBack.createDialog(getContext(), getString(R.string.app_name), getString(R.string.cancelation_confirm_msg), new AlertDialogCallBack.CallBack() {
                                @Override
                                public void onAgree() {
                                    // The request is sent only when the driver agrees in the
                                    // dialog.
                                    wsCallCancelOrder();
                                }

                                @Override
                                public void onDismiss() {
                                    AlertDialogCallBack.onDismiss();
                                }
                            });
                    } else {
                        AlertDialogCallBack.createDialog(getContext(), getString(R.string.app_name), getString(R.string.cancelation_confirm_msg), new AlertDialogCallBack.CallBack() {
                            @Override
                            public void onAgree() {
                                wsCallCancelOrder();
                            }

                            @Override
                            public void onDismiss() {
                                AlertDialogCallBack.onDismiss();
                            }
                        });
                    }

                } catch (Exception e) {
                    // Any failure while reading the selection is only logged, so the tap then
                    // shows nothing.
                    e.printStackTrace();
                }

            }
        });
    }


    private void initViews() {
        binding.toolBar.toolBarTitle.setText(R.string.canceltrip_title);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both preference entries must be non-empty before either is parsed. Otherwise user and
        // orderDataHeader stay null and orderId stays empty.
        if (!DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data").equalsIgnoreCase("") && !DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data").equalsIgnoreCase("")) {
            user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
            orderDataHeader = ParsingHelper.getInstance().orderDataParsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data"));
        }
        if (orderDataHeader != null && orderDataHeader.getData() != null) {
            orderId = orderDataHeader.getData().getId();
        }
    }

    @Override
    public void drawerLock() {
        homeNavigator.drawerLock(true);
    }

    public void wsCallCancelOrder() {

        // Showing progress dialog
        AlertUtils.dismissDialog();
        // The previous AlertUtils dialog is dismissed just before, so the progress dialog replaces
        // it. The request needs user to have been set in onActivityCreated for its token.
        AlertUtils.showCustomProgressDialog(getActivity());
        CommonImplementation.getInstance().doCancelOrder(setCancelORderData(), user.getToken(),
                new OnTaskComplete() {
                    @Override
                    public void onSuccess(Response response, boolean isSuccess) {
                        // Hiding progress dialog
                        AlertUtils.dismissDialog();
                        try {
                            // The body can be read only once, so it is kept in data for both
                            // logging and parsing.
                            String data = response.body().string();

                            DebugLog.e("cancel order data is a" + data + response.code());

                            GenericResponse genericResponse;
                            // Only 200 and 404 are acted on; for any other code the progress
                            // dialog is gone and no message appears.
                            if (response.code() == 200) {
                                genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                                showDialogMassage(getContext(), genericResponse.getMessage(), "");
                                // After a successful cancel the app moves to the home screen
                                // behind the message dialog.
                                homeNavigator.openHomeFragment();
                            } else if (response.code() == 404) {
                                genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                                showDialogMassage(getContext(), genericResponse.getMessage(), "");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            showDialogMassage(getContext(), getString(R.string.something_went_wrong), "");
                        }
                    }

                    // On failure only the progress dialog is closed; no message is shown.
                    @Override
                    public void onFailure() {
                        // Hiding progress dialog
                        AlertUtils.dismissDialog();
                    }
                });
    }

    // Mapping cancel order data to the request object
    public HashMap<String, String> setCancelORderData() {

        HashMap<String, String> userData = new HashMap<>();
        userData.put("id", user.getId());
        userData.put("order_id", orderId);
        // The caller role is always sent as driver.
        userData.put("user_type", "driver");

        // Box text wins when present, and it is sent untrimmed. Example: the "Late" radio with an
        // empty box sends "Late"; Other with "  Flat tyre " sends that text, spaces included.
        if (!checkEditTextEmpty(binding.editTextReson)) {
            userData.put("reason", binding.editTextReson.getText().toString());
        } else
            userData.put("reason", cancelationInfo);

        return userData;
    }

    // Allows only Latin and Arabic letters, digits and spaces in the reason
    InputFilter filters = (source, start, end, dest, dstart, dend) -> {
        try {
            // An empty source is a deletion, returned unchanged so removing characters always
            // works.
            if (source.equals("")) {
                return source;
            }
            // matches needs the whole inserted chunk to fit, and returning "" drops that chunk. So
            // pasting "Late!" is rejected as a whole, while typing "Late" one letter at a time
            // passes.
            if (source.toString().matches("[a-zA-Z\u0621-\u064A 0-9]+")) {
                return source;
            }
            return "";
        } catch (Exception e) {
        }
        return null;
    };
}
