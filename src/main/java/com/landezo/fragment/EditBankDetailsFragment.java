/*
 * Fragment that shows a driver's bank name and account number, lets the driver edit them, checks
 * the input and sends the change to the server. Once the activity is created, the stored user is
 * read from shared preferences and a documents request pre-fills both fields. The submit button
 * runs validation, which puts its error text in Constant.ERROR_MESSAGE for the click handler to
 * show, or it sends the edit request. The opening flag shows a skip button, and after a successful
 * save it calls openDocumentsFragment(false) instead of showing a confirmation dialog that goes
 * back.
 */
package com.landezo.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.landezo.R;
import com.landezo.activity.HomeActivity;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.AlertDialogInvoiceBinding;
import com.landezo.databinding.EditBankInfoScreen1912Binding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.driverdocumentpojo.DriverDocumentHeader;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Pattern;

import okhttp3.Response;

/**
 * The Class EditBankDetailsFragment.
 */
public class EditBankDetailsFragment extends BaseFragment {

    /**
     * The binding.
     */
    private EditBankInfoScreen1912Binding binding;

    /**
     * The user data.
     */
    private DriverData user;

    private HomeActivity homeActivity;
    /**
     * Set only by the one-argument constructor. The no-argument constructor leaves it false, which
     * hides the skip button and makes a successful save show the confirmation dialog.
     */
    private boolean opening;

    public EditBankDetailsFragment() {
    }

    public EditBankDetailsFragment(boolean opening) {
        this.opening = opening;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only set when the host is a HomeActivity; any other host leaves the field null.
        if (context instanceof HomeActivity) {
            homeActivity = (HomeActivity) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and without the container; the returned root
        // becomes the fragment's view.
        binding = EditBankInfoScreen1912Binding.inflate(getLayoutInflater());

        // Must run after inflation because it reads binding.btnSkip.
        initViews();
        // Set on click on controls
        onClick();
        return binding.getRoot();
    }

    /**
     * Init xml controls
     */
    private void initViews() {
        if (opening) {
            binding.btnSkip.setVisibility(View.VISIBLE);
        } else {
            binding.btnSkip.setVisibility(View.GONE);
        }
    }

    public void onClick() {
        binding.imageViewBack.setOnClickListener(v -> getActivity().onBackPressed());

        binding.btnSubmit.setOnClickListener(v -> {
            // When validation fails it has already stored the text of the first failed check in
            // Constant.ERROR_MESSAGE, so the dialog shows that message.
            if (validation()) {
                wsCallBankDetails();
            } else {
                showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
            }
        });

        binding.btnSkip.setOnClickListener(v -> {
            // Leaves without sending the fields to the server.
            authenticationNavigator.openDocumentsFragment(false);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The user is parsed from the stored preference; if the result is null, the following call
        // makes no request.
        user = ParsingHelper.getInstance()
                .driverDataPArsing(DataToPref
                        .getSharedPreferanceData(
                                getActivity().getApplicationContext(), "stored_user", "data"));

        // Runs after onCreateView, so the binding already exists when the response fills the
        // fields.
        wsCallGetDocuments();
    }

    public boolean validation() {
        // The keyboard is closed before any check, so it closes whether validation passes or
        // fails.
        closeKeyboard((AppCompatActivity) getActivity());
        if (checkEditTextEmpty(binding.etBankName)) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.bank_name_validation);
            return false;
        }
        // Arabic or Latin letters and spaces only
        if (!Pattern.matches("^[\\u0621-\\u064Aa-zA-Z ]+$", binding.etBankName.getText().toString())) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.bank_name_valid_validation);
            return false;
        }

        if (checkEditTextEmpty(binding.etAccountNumber)) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.bank_info_fragment_cardnumber);
            return false;
        }

        // Counts the characters in the field, so 14 characters fail and 15 or more pass; there is
        // no upper limit and no digit-only check here.
        if (binding.etAccountNumber.length() < 15) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.bank_info_fragment_valid_cardnumber);
            return false;
        }

        return true;
    }

    public void wsCallBankDetails() {
        // Any open progress dialog is dismissed before a new one is shown, so only one is visible
        // at a time.
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance()
                .doEditBankDetails(setOrderData(), user.getToken(), " ", new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isJson) {
                AlertUtils.dismissDialog();
                try {
                    // The body can be read only once, so its string is parsed here and reused for
                    // the message.
                    String responseResult = response.body().string();
                    GenericResponse genericResponse = ParsingHelper
                            .getInstance().genericResponseParsing(responseResult);
                    Log.e("msg",genericResponse.getMessage());
                    // Only 201 counts as success; any status other than 201, 400 or 401 closes the
                    // progress dialog and shows nothing.
                    if (response.code() == 201) {
                        if(opening){
                            authenticationNavigator.openDocumentsFragment(false);
                        }else {
                        showDialogMassageSuccess(getContext(), genericResponse.getMessage());
                        }
                    } else if (response.code() == 400) {
                        showDialogMassage(getContext(),genericResponse.getMessage(), "");
                    } else if (response.code() == 401) {
                        // For 401 the HTTP reason phrase is shown instead of a message parsed from
                        // the body.
                        showDialogMassage(getContext(), response.message(), "");
                    }
                } catch (IOException e) {
                    // The progress dialog is already dismissed, so a read failure is only logged
                    // and the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // A network failure only closes the progress dialog; no error is shown.
                AlertUtils.dismissDialog();
            }
        });
    }

    public void showDialogMassageSuccess(Context context, String message) {
        AlertDialogInvoiceBinding alertDialogBinding = AlertDialogInvoiceBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(context);
        alertDialogBinding.text1.setText(message);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(alertDialogBinding.getRoot());
        dialog.create();
        // Because the dialog cannot be cancelled, the back key does not close it; only the OK
        // button does.
        dialog.setCancelable(false);
        alertDialogBinding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();

            // After the driver confirms, the fragment is left by going back.
            getActivity().onBackPressed();
        });

        dialog.show();
    }

    /**
     * Builds the request parameters for the edit bank details service.
     */
    public HashMap<String, String> setOrderData() {
        HashMap<String, String> data = new HashMap<>();
        // Sends the field text exactly as typed; submit calls this only after validation has
        // passed.
        data.put("driver_id", user.getId());
        data.put("bank_name", binding.etBankName.getText().toString());
        data.put("account_number", binding.etAccountNumber.getText().toString());
        return data;
    }

    public void wsCallGetDocuments() {

        // Without a stored user there is no token or id, so no request is made and the fields stay
        // empty.
        if (user != null) {
            AlertUtils.dismissDialog();
            AlertUtils.showCustomProgressDialog(getContext());
            CommonImplementation.getInstance()
                    .doGetDriverDocuments(setGetDocumentData(), user.getToken(), new OnTaskComplete() {
                        @Override
                        public void onSuccess(Response response, boolean isJson) {
                            AlertUtils.dismissDialog();
                            try {
                                String responseResult = response.body().string();
                                DebugLog.e("trip data" + responseResult);
                                if (response.code() == 200) {
                                    DriverDocumentHeader driverDocumentHeader = ParsingHelper.getInstance().driverDocumentHeaderParsing(responseResult);
                                    // If the response has no data object, both fields are cleared
                                    // to empty text instead of keeping what they showed.
                                    binding.etAccountNumber.setText(driverDocumentHeader.getData() != null ? driverDocumentHeader.getData().getAccountNumber() : "");
                                    binding.etBankName.setText(driverDocumentHeader.getData() != null ? driverDocumentHeader.getData().getBankName() : "");

                                } else if (response.code() == 400) {
                                    GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(responseResult);
                                    showDialogMassage(getContext(), genericResponse.getMessage(), "");
                                } else if (response.code() == 401) {
                                    // As in the edit request, a 401 shows the reason phrase and
                                    // not a parsed message.
                                    showDialogMassage(getContext(), response.message(), "");
                                }
                            } catch (IOException e) {
                                // The progress dialog is already closed, so a read error only
                                // prints the stack trace.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure() {
                            // Only closes the progress dialog, so the fields stay as they were.
                            AlertUtils.dismissDialog();
                        }
                    });
        }
    }

    public HashMap<String, String> setGetDocumentData() {
        HashMap<String, String> data = new HashMap<>();
        // Reads user without a null check; its only caller here checks user first.
        data.put("driver_id", user.getId());
        return data;
    }

    @Override
    public void drawerLock() {
    }
}
