/*
 * Shows the end-of-trip invoice and sends the amount the driver collected from the rider.
 * onActivityCreated reads the stored driver and order JSON from shared preferences, parses them,
 * fills the invoice rows and prefills the amount-received field. The confirm button re-reads both
 * entries and checks the entered amount against the ride total and the driver's wallet. It then
 * passes the values to call_balance_wallet, which posts the map built by setWalletBalance with the
 * driver token and, on a true status, asks homeNavigator to open the feedback screen. onClick and
 * onActivityCreated both need the binding created in onCreateView.
 */
package com.landezo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landezo.R;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.DriverInvoiceLayout1912Binding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceFragment extends BaseFragment {

    /**
     * Order parsed from the "order" preference; it stays null when either stored entry is empty,
     * and then the invoice rows are not filled.
     */
    private OrderDataHeader orderDataHeader;
    private DriverInvoiceLayout1912Binding binding;
    /**
     * Driver parsed from the "stored_user" preference; it supplies the rating and the token sent
     * with the wallet request.
     */
    private DriverData user;
    /**
     * Ride total, parsed again on each confirm click and compared with the received amount and the
     * driver's wallet.
     */
    double raid_amount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The single-argument inflate builds the layout without a parent; the returned root is
        // what the fragment attaches.
        binding = DriverInvoiceLayout1912Binding.inflate(getLayoutInflater());
        // The click listener reads binding, so it can only be set after inflation.
        onClick();
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Neither entry is parsed unless both are non-empty; otherwise orderDataHeader keeps its
        // current value and the rows below are skipped.
        if (!DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data").equalsIgnoreCase("") &&
                !(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data").equalsIgnoreCase(""))) {
            user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
            orderDataHeader = ParsingHelper.getInstance().orderDataParsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data"));
        }
        if (orderDataHeader != null) {
            binding.txtPickupAddress.setText(orderDataHeader.getData().getPickupAddress());
            binding.txtDropoffAddress.setText(orderDataHeader.getData().getDropoffAddress());
            binding.tvDistanceTime.setText(orderDataHeader.getData().getTotTime() + " Min");
            binding.tvDistanceKm.setText(orderDataHeader.getData().getDistance() + " Km");
            binding.tvDriverName.setText(orderDataHeader.getData().getUserData().getFname() + " " + orderDataHeader.getData().getUserData().getLname());
            // Optional fields follow one rule: null or empty shows "-" (payment type shows
            // nothing), otherwise the value is shown with " SAR" appended.
            if (orderDataHeader.getData().getPaymentType() != null && !orderDataHeader.getData().getPaymentType().isEmpty())
                binding.tvPaymentType.setText(orderDataHeader.getData().getPaymentType());
            else
                binding.tvPaymentType.setText("");
            if (orderDataHeader.getData().getDiscount() != null && !orderDataHeader.getData().getDiscount().isEmpty())
                binding.tvDiscount.setText(orderDataHeader.getData().getDiscount() + " SAR");
            else
                binding.tvDiscount.setText("-");
            if (orderDataHeader.getData().getCardAmount() != null && !orderDataHeader.getData().getCardAmount().isEmpty())
                binding.tvCardAmount.setText(orderDataHeader.getData().getCardAmount() + " SAR");
            else
                binding.tvCardAmount.setText("-");
            if (orderDataHeader.getData().getDeductionUserWallet() != null && !orderDataHeader.getData().getDeductionUserWallet().isEmpty())
                binding.tvDeductionUserWallet.setText(orderDataHeader.getData().getDeductionUserWallet() + " SAR");
            else
                binding.tvDeductionUserWallet.setText("-");
            binding.tvCost.setText(orderDataHeader.getData().getTotAmount() + " SAR");
            if (orderDataHeader.getData().getTotAmount() != null && !orderDataHeader.getData().getTotAmount().isEmpty())
                binding.tvTripValue.setText(orderDataHeader.getData().getTotAmount() + " SAR");
            else
                binding.tvTripValue.setText("-");
            if (orderDataHeader.getData().getOwnerEarning() != null && !orderDataHeader.getData().getOwnerEarning().isEmpty())
                binding.tvCommission.setText(orderDataHeader.getData().getOwnerEarning() + " SAR");
            else
                binding.tvCommission.setText("-");
            if (orderDataHeader.getData().getVatAmount() != null && !orderDataHeader.getData().getVatAmount().isEmpty())
                binding.tvVat.setText(orderDataHeader.getData().getVatAmount() + " SAR");
            else
                binding.tvVat.setText("-");
            if (orderDataHeader.getData().getDriverEarning() != null && !orderDataHeader.getData().getDriverEarning().isEmpty())
                binding.tvNetProfit.setText(orderDataHeader.getData().getDriverEarning() + " SAR");
            else
                binding.tvNetProfit.setText("-");
            // The rate string is parsed as a float for the bar; a null rate leaves the bar as laid
            // out.
            if (user.getRate() != null) {
                binding.ratingBar.setRating(Float.parseFloat(user.getRate()));
            }
            // round the total up
            String round = "" + Math.ceil(Double.parseDouble(orderDataHeader.getData().getTotAmount()));
            // Example: a total of "12.3" gives Math.ceil 13.0, stored back as "13.0" in this
            // parsed object, so every later read in this method sees the rounded value. The
            // confirm handler parses the preferences again and does not reuse this object.
            orderDataHeader.getData().setTotAmount(round);

            // A card ride whose status is "success" (any case) needs no cash, so the field shows
            // "0". Any other card status asks the driver for the amount and prefills the rounded
            // total.
            if ("card".equalsIgnoreCase(orderDataHeader.getData().getPaymentType())) {
                if (orderDataHeader.getData().getCardPaymentStatus() != null && !orderDataHeader.getData().getCardPaymentStatus().isEmpty() && orderDataHeader.getData().getCardPaymentStatus().equalsIgnoreCase("success")) {

                    binding.etAmtReceived.setText("0");
                } else {
                    showDialogMassage(getContext(),
                            getString(R.string.please_enter_the_amount_received), getString(R.string.by_customer));
                    // Either branch prefills round(total) (13.0 gives "13") and moves focus to the
                    // field.
                    if (orderDataHeader.getData().getRiderWallet() != null && orderDataHeader.getData().getRiderWallet().trim().startsWith("-")) {

                        double wallet_amt = Double.parseDouble(orderDataHeader.getData().getRiderWallet());
                        double tot_amount = Double.parseDouble(orderDataHeader.getData().getTotAmount());
                        Double total = tot_amount;

                        binding.etAmtReceived.setText(round(total));
                        binding.etAmtReceived.requestFocus();
                    } else {
                        Double total_amt = Double.parseDouble(orderDataHeader.getData().getTotAmount());

                        binding.etAmtReceived.setText(round(total_amt));
                        binding.etAmtReceived.requestFocus();


                    }
                }

            } else {
                // Non-card rides prefill the field the same way, without the prompt dialog.
                if (orderDataHeader.getData().getRiderWallet() != null && orderDataHeader.getData().getRiderWallet().trim().startsWith("-")) {
                    double wallet_amt = Double.parseDouble(orderDataHeader.getData().getRiderWallet());
                    double tot_amount = Double.parseDouble(orderDataHeader.getData().getTotAmount());
                    Double total = tot_amount;
                    binding.etAmtReceived.setText(round(total));
                } else {
                    Double total_amt = Double.parseDouble(orderDataHeader.getData().getTotAmount());
                    binding.etAmtReceived.setText(round(total_amt));
                }
                // A zero total just enables the field; any other total makes it focusable, focuses
                // it and stores the amount alert text in Constant.ERROR_MESSAGE.
                if (Double.parseDouble(orderDataHeader.getData().getTotAmount()) == 0) {
                    binding.etAmtReceived.setEnabled(true);
                } else {
                    binding.etAmtReceived.setFocusable(true);
                    binding.etAmtReceived.requestFocus();
                    Constant.ERROR_MESSAGE = getString(R.string.amount_alert);

                }

            }
        }
        // Handler() binds to the current thread's looper. After 1500 ms the scroll view moves
        // smoothly to the bottom edge of its first child, which is the end of the content.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scroll.smoothScrollTo(0, binding.scroll.getChildAt(0).getBottom());
            }
        }, 1500);
    }

    /**
     * Rounds half up to a whole number and formats it. factor is 10^0 = 1, so multiplying and
     * dividing by it changes nothing: 12.4 rounds to 12, 12.5 to 13, and formatNumber(0, 13.0)
     * does the formatting.
     */
    public static String round(Double d) {
        long factor = (long) Math.pow(10, 0);
        d = d * factor;
        long tmp = Math.round(d);
        Double ds = (double) tmp / factor;
        return formatNumber(0, ds);
    }

    /**
     * Builds a DecimalFormat pattern in which decimal is the count of fixed fraction digits.
     * Values below 1, zero included, start with "#0." so a leading zero is printed, and then one
     * "0" is appended per decimal place. English symbols keep '.' as the separator whatever the
     * device locale.
     */
    public static String formatNumber(int decimal, double orignalValue) {
        StringBuilder formatSB = new StringBuilder(decimal + 2);

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        if (orignalValue == 0 || orignalValue < 1) {
            formatSB.append("#0.");
        }
        for (int i = 0; i < decimal; i++) {
            formatSB.append("0");
        }
        String format = formatSB.toString();
        DecimalFormat formatter = new DecimalFormat(format, symbols);
        return formatter.format(orignalValue);
    }

    @Override
    public void drawerLock() {
        // Locks the navigation drawer while the invoice is shown.
        homeNavigator.drawerLock(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Must be called after binding is set. Each click re-reads both preferences, so the check uses
     * the stored data rather than what onActivityCreated parsed.
     */
    public void onClick() {
        binding.btnConfirm.setOnClickListener(v -> {
            // If either entry is empty, the click stops with the details-missing dialog.
            if (DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data").equalsIgnoreCase("") ||
                    (DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data").equalsIgnoreCase(""))) {
                Constant.ERROR_MESSAGE = getString(R.string.details_missing);
                showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
            } else {
                user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
                orderDataHeader = ParsingHelper.getInstance().orderDataParsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data"));
                if (orderDataHeader != null) {
                    raid_amount = Double.parseDouble(orderDataHeader.getData().getTotAmount());
                    // A zero total is submitted at once with received amount "0", whatever the
                    // field holds.
                    if (raid_amount == 0) {
                        call_balance_wallet(orderDataHeader.getData().getId(), orderDataHeader.getData().getUserId(), orderDataHeader.getData().getDriverId(), orderDataHeader.getData().getTotAmount(), "0", orderDataHeader.getData().getCardPaymentStatus());

                    } else if (!binding.etAmtReceived.getText().toString().isEmpty()) {
                        binding.etAmtReceived.getText().toString();
                        String reciverd_amount = binding.etAmtReceived.getText().toString().isEmpty() ? "0" : binding.etAmtReceived.getText().toString();
                        // balnce is received minus ride total. Example: ride 12.3 and received 13
                        // give 0.7, which is below 1, so the request is sent.
                        double balnce = Double.parseDouble(reciverd_amount) - raid_amount;
                        DebugLog.e("balance" + balnce);
                        if (balnce < 1) {
                            call_balance_wallet(orderDataHeader.getData().getId(), orderDataHeader.getData().getUserId(), orderDataHeader.getData().getDriverId(), orderDataHeader.getData().getTotAmount(), reciverd_amount, orderDataHeader.getData().getCardPaymentStatus());


                        } else if (Double.parseDouble(reciverd_amount) < ((raid_amount) + Double.parseDouble(orderDataHeader.getData().getDriverData().getWallet()))) {
                            // Reached when received exceeds the total by 1 or more; the request is
                            // sent only while received is below the total plus the driver's
                            // wallet. Example: total 12.3 and wallet 10: received 20 (below 22.3)
                            // is sent, and received 30 shows insufficient balance.
                            call_balance_wallet(orderDataHeader.getData().getId(), orderDataHeader.getData().getUserId(), orderDataHeader.getData().getDriverId(), orderDataHeader.getData().getTotAmount(), reciverd_amount, orderDataHeader.getData().getCardPaymentStatus());


                        } else {
                            Constant.ERROR_MESSAGE = getString(R.string.insufficient_balance);
                            showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
                        }
                    } else {
                        // A non-zero total with an empty field asks for the received amount.
                        Constant.ERROR_MESSAGE = getString(R.string.enter_received_amount);
                        showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
                    }
                }

            }


        });
    }

    /**
     * Replaces any open dialog with a progress dialog, then sends the request through
     * CommonImplementation with the driver's token. The callback closes the progress dialog on
     * both success and failure.
     */
    public void call_balance_wallet(String orderid, String userid, String driverid, String raid_amt, String receiv_amt, String card_status) {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().setWalletBalance(setWalletBalance(orderid, userid, driverid, raid_amt, receiv_amt, card_status), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean callApi) {
                AlertUtils.dismissDialog();
                try {
                    // The body is read once into a string; a read error lands in the IOException
                    // catch below and shows no message.
                    final String responseData = response.body().string();
                    DebugLog.e("data is a" + responseData);
                    // A 200 with status true moves on to the feedback screen; a 200 with false, or
                    // a 400, shows amount-transfer-failed. Other codes and JSON errors show
                    // nothing.
                    if (response.code() == 200) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            boolean status = jsonObject.getBoolean("status");

                            if (status) {
                                homeNavigator.openFeedBackFragment();

                            } else {
                                Constant.ERROR_MESSAGE = getString(R.string.amount_transfer_failed);
                                showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if (response.code() == 400) {
                        Constant.ERROR_MESSAGE = getString(R.string.amount_transfer_failed);
                        showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure() {
                // A failure only closes the progress dialog.
                AlertUtils.dismissDialog();
            }
        });

    }

    /**
     * Each argument maps to one request key and is passed through unchanged.
     */
    public HashMap<String, String> setWalletBalance(String orderid, String userid, String driverid, String raid_amt, String receiv_amt, String card_status) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("order_id", orderid);
        hashMap.put("user_id", userid);
        hashMap.put("driver_id", driverid);
        hashMap.put("card_payment_status", card_status);
        hashMap.put("ride_amount", raid_amt);
        hashMap.put("received_amount", receiv_amt);
        return hashMap;
    }


}
