/*
 * Runs the withdrawal screen, which shows the available balance, checks the phone number and
 * amount the user entered, and posts a withdrawal request. setBalance must be called before
 * onViewCreated, because the balance label is filled only once, from the stored text. validation()
 * writes its failure text into the shared Constant.ERROR_MESSAGE, and the submit handler then
 * shows that text in a dialog. On a 200 reply the server's message is shown and the screen goes
 * back. Any other reply shows the message and leaves the form open.
 */
package com.landezo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landezo.R;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.FragmentProfitsBinding;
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

public class ProfitsFragment extends BaseFragment {
    private DriverData user;
    private FragmentProfitsBinding binding;
    /**
     * This is the value passed to setBalance minus Constant.BALANCE. checkBalance subtracts the
     * typed amount from it.
     */
    private double availableBalance;
    /**
     * This is the text form of availableBalance, used only for the label. It stays empty until
     * setBalance runs, so the label then reads " SAR".
     */
    private String balance = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfitsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.txtHint.setText(getString(R.string.withdrawlHint));
        // The request needs the stored user's id and token, so this parse must succeed before
        // submit is pressed.
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
        // The label is set here only once. A later setBalance call does not refresh it.
        binding.tvBalance.setText(balance + " SAR");
        binding.etPhonenumber.requestFocus();
        onClicked();
    }

    @Override
    public void drawerLock() {
        homeNavigator.drawerLock(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void onClicked() {
        binding.btnSubmit.setOnClickListener(view -> {
            // validation() sets Constant.ERROR_MESSAGE as a side effect, and the else branch reads
            // that message right away.
            if (validation()) {
                wsCallWithdrawMoney();
            } else {
                showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
            }
        });
        binding.imageViewBack.setOnClickListener(view -> {
            requireActivity().onBackPressed();
        });
    }


    /**
     * The checks run in order and the first failure decides the message. For example, if both
     * fields are empty, only the phone message is shown.
     */
    public boolean validation() {
        // The keyboard is hidden before any result, so the error or progress dialog appears over a
        // closed keyboard.
        homeNavigator.closeKeyboard(getActivity());
        if (checkEditTextEmpty(binding.etPhonenumber)) {
            Constant.ERROR_MESSAGE = getString(R.string.please_enter_phone_number);
            return false;
        } else if (checkEditTextEmpty(binding.etAmount)) {
            Constant.ERROR_MESSAGE = getString(R.string.please_enter_amount);
            return false;
        } else if (!checkBalance()) {
            Constant.ERROR_MESSAGE = getString(R.string.remaining_balance_is_less_than_50_sar);
            return false;
        } else if (Double.parseDouble(replaceArabicNumbers(binding.etAmount.getText().toString().trim().replace("-", ""))) == 0) {
            Constant.ERROR_MESSAGE = getString(R.string.you_cannot_withdraw_a_zero_amount);
            return false;
        } else {
            return true;
        }
    }

    public void wsCallWithdrawMoney() {
        // The progress dialog is dismissed in both callbacks.
        AlertUtils.showCustomProgressDialog(getActivity());
        CommonImplementation.getInstance().doWithdrawMoney(setWithdrawData(), user.getToken(), new OnTaskComplete() {
                    @Override
                    public void onSuccess(Response response, boolean isCached) {
                        AlertUtils.dismissDialog();
                        try {
                            // The body can be read only once, so it is kept as a string and parsed
                            // in whichever branch runs.
                            String data = response.body().string();
                            DebugLog.e("data is======>" + data + response.code());
                            // Only a 200 reply leaves the screen, through the dialog's callback.
                            // Other codes keep the form filled in so the user can correct it.
                            if (response.code() == 200) {
                                GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                                showDialogMassage(getContext(), genericResponse.getMessage(), "", () -> requireActivity().onBackPressed());
                                return;
                            } else {
                                GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                                showDialogMassage(getContext(), genericResponse.getMessage(), "");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            showDialogMassage(getContext(), e.getLocalizedMessage(), "");
                        }
                    }

                    @Override
                    public void onFailure() {
                        AlertUtils.dismissDialog();
                    }
                }
        );
    }

    /**
     * The fields are sent as typed, without the trim or the replaceArabicNumbers pass that
     * validation used.
     */
    public HashMap<String, String> setWithdrawData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", user.getId());
        map.put("phone", binding.etPhonenumber.getText().toString());
        map.put("amount", binding.etAmount.getText().toString());
        return map;
    }

    public void setBalance(String balance) {
        // A non-numeric string throws NumberFormatException. Taking the 50 from the checkBalance
        // comment, "330" gives 280.0, which is stored as the text "280.0".
        availableBalance = Double.parseDouble(balance) - Constant.BALANCE.doubleValue();
        this.balance = String.valueOf(availableBalance);
    }

    /**
     * Passes only if at least 50 remain after the amount. With 280 available, 230 passes (50 left)
     * and 231 fails (49 left). Empty, non-numeric or negative text returns false.
     */
    private boolean checkBalance() {
        if (binding.etAmount.getText() != null && !binding.etAmount.getText().toString().isEmpty()) {
            String balance = binding.etAmount.getText().toString().trim();
            double amount;
            try {
                // A minus typed after the digits is moved to the front. For example, "5-" parses
                // as -5 and is then rejected by the amount < 0 check below.
                if (binding.etAmount.getText().toString().endsWith("-")) {
                    balance = balance.replace("-", "");
                    amount = Double.parseDouble(replaceArabicNumbers("-" + balance));
                } else {
                    amount = Double.parseDouble(replaceArabicNumbers(balance));
                }
            } catch (NumberFormatException e) {
                return false;
            }
            if (amount < 0) {
                return false;
            }
            double amountRemaining = availableBalance - amount;
            return !(amountRemaining < Constant.BALANCE);
        }
        return false;
    }
}
