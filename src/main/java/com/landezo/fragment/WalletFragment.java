/*
 * Shows the driver's wallet balance and sends the wallet buttons and bottom navigation to other
 * screens. In onActivityCreated it loads the stored driver from shared preferences, shows the
 * cached wallet, then starts two requests. One returns the terms agreement status; the other
 * returns fresh driver details that overwrite the stored driver and the shown balance. The balance
 * field mirrors tvBalance so the profits screen gets the same value; the details response, the
 * scratch-card callback and the add-money request all update it. user must be loaded before any
 * request is built, because setDriverData and setMoneyData read its id.
 */
package com.landezo.fragment;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landezo.R;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.FragmentWalletBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.dialog.ScratchCardDialog;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.DriverDataHeader;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.driver_terms_conditions.DriverTermsConditionsResponse;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;

public class WalletFragment extends BaseFragment {

    /**
     * Wallet amount without the " SAR" suffix; stays empty until a stored driver is loaded.
     */
    private String balance = "";
    /**
     * Static, so every WalletFragment instance shares the last agree value from the server; stays
     * empty until a terms response arrives.
     */
    public static String agree = "";
    /**
     * Kept as a field because click handlers and network callbacks write into its views after
     * onCreateView returns.
     */
    private FragmentWalletBinding binding;
    private DriverData user;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentWalletBinding.inflate(getLayoutInflater());
        // OR-ing in the underline flag keeps the label's other paint flags and only adds the
        // underline.
        binding.termsConditions.setPaintFlags(binding.termsConditions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Listeners read balance and agree when clicked, not when attached, so later updates reach
        // them.
        onClicked();
        return binding.getRoot();
    }

    // Get Driver Terms & Conditions
    private void getDriverTermsConditions() {
        // onActivityCreated starts this request and the driver-details request one after the
        // other; each closes any open progress dialog before showing its own.
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doGetDriverTermsConditions(setDriverData(), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean data) {
                AlertUtils.dismissDialog();
                try {
                    // The body is read once into a string before the status is checked, because an
                    // okhttp body can be consumed only once.
                    String res = response.body().string();
                    int status = response.code();
                    if (status == 200) {
                        DriverTermsConditionsResponse terms = ParsingHelper.getInstance().driverTermsConditionsParsig(res);
                        if (terms != null) {
                            agree = terms.getDriver_data().getAgree();
                            // Only an agree value of "0" opens the terms screen on its own; any
                            // other value is just stored for the terms link.
                            if (agree.equalsIgnoreCase("0"))
                                homeNavigator.openTermsConditionsFragment(terms.getDriver_data().getAgree());
                        }
                    } else if (status == 400) {
                        // A 400 shows the server's message; other status codes change nothing
                        // beyond closing the progress dialog.
                        GenericResponse response1 = ParsingHelper.getInstance().genericResponseParsing(res);
                        showDialogMassage(getContext(), response1.getMessage(), "");
                    }
                } catch (IOException e) {
                    // A failed body read is only printed, so agree keeps its previous value.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                AlertUtils.dismissDialog();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the string saved under "data" in the "stored_user" preferences; if parsing returns
        // null, no request runs and the balance text is left as it is.
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
        if (user != null) {
            getDriverTermsConditions();
            wsCallGetDriverDetails();
            // Shows the stored wallet; the details response also writes tvBalance and balance when
            // it succeeds.
            binding.tvBalance.setText(user.getWallet() +" SAR");
            balance = user.getWallet();
        }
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
        // Passes agree as it is at click time, which is an empty string if the terms response has
        // not arrived.
        binding.termsConditions.setOnClickListener(view -> homeNavigator.openTermsConditionsFragment(agree));
        binding.btnAddBalance.setOnClickListener(v -> homeNavigator.openPaymentCardsListingFragment(false));

        // The profits screen receives the bare amount string, e.g. "25" while the view shows "25
        // SAR".
        binding.btnProfits.setOnClickListener(view -> homeNavigator.openProfitsFragment(balance));

        binding.btnMyCards.setOnClickListener(view -> homeNavigator.openMyCardsFragment());

        binding.btnScratchCard.setOnClickListener(view -> {
            // The dialog reports the new balance, and it is written to both the field and the view
            // so they stay equal; the stored preferences are not updated here.
            ScratchCardDialog sct = new ScratchCardDialog(newBalance -> {
                balance = newBalance;
                binding.tvBalance.setText(newBalance +" SAR");
            });
            // Shown through the activity's framework FragmentManager, tagged with the dialog's
            // class name.
            sct.show(getActivity().getFragmentManager(), sct.getClass().getName());
        });

        // For Bottom Navigation
        binding.menu.setOnClickListener(v -> {
            // Opening moves the motion layout to its end state and makes lyV clickable; the close
            // button reverses both steps, so the two handlers must stay paired.
            binding.lyBalanceFragment.transitionToEnd();
            binding.lyV.setClickable(true);
        });
        binding.include.imgBtnCloseTopNav.setOnClickListener(view -> {
            binding.lyBalanceFragment.transitionToStart();
            binding.lyV.setClickable(false);
        });
        // Each bottom-navigation item builds a new fragment instance; the balance item even builds
        // a new WalletFragment.
        binding.include.lyNavProfile.setOnClickListener(v -> intentToFragment(new ProfileFragment()));

        binding.include.lyNavHome.setOnClickListener(v -> intentToFragment(new HomeFragment()));

        binding.include.lyNavBalance.setOnClickListener(v -> intentToFragment(new WalletFragment()));

        binding.include.lyNavTrip.setOnClickListener(v -> intentToFragment(new TripHistoryFragment()));

        binding.include.lyNavMore.setOnClickListener(v -> intentToFragment(new MoreFragment()));

    }

    public boolean validation() {
        // Hides the keyboard and returns true without checking any field.
        homeNavigator.closeKeyboard(getActivity());
        return true;
    }

    // Add Sary Money
    public void wsCallAddSaryMoney() {
        AlertUtils.showCustomProgressDialog(getActivity());
        // Sends only driver_id with the user's token; user must already be loaded or getId() is
        // called on null.
        CommonImplementation.getInstance().doAddSaryMoney(setMoneyData(), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean data) {
                AlertUtils.dismissDialog();
                try {
                    String res = response.body().string();
                    DebugLog.e("data is======>" + res + response.code());
                    int status = response.code();
                    if (status == 200) {
                        DriverDataHeader driverDataHeader = ParsingHelper.getInstance().driverDataHeaderParsig(res);
                        if (driverDataHeader != null) {
                            // Saves the returned user data back to preferences so the next load
                            // shows the new wallet before the view and field are updated.
                            DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataPojoToString(driverDataHeader.getUserData()));
                            binding.tvBalance.setText(driverDataHeader.getUserData().getWallet() +" SAR");
                            balance = driverDataHeader.getUserData().getWallet();
                        }
                        // The coupon-added message is shown for any 200, even when parsing
                        // returned null and the balance did not change.
                        showDialogMassage(getContext(), getString(R.string.coupon_added), "");
                    } else if (status == 400) {
                        ParsingHelper.getInstance().genericResponseParsing(res);
                        // The parsed error is discarded; 400 and 404 both show the same
                        // coupon_invalid text.
                        showDialogMassage(getContext(), getString(R.string.coupon_invalid), "");
                    } else if (status == 404) {
                        ParsingHelper.getInstance().genericResponseParsing(res);
                        showDialogMassage(getContext(), getString(R.string.coupon_invalid), "");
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

    // Request parameters for adding money
    public HashMap<String, String> setMoneyData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", user.getId());
        return map;
    }

    // Get Driver Details
    public void wsCallGetDriverDetails() {
        // Does nothing when no stored driver was loaded, since setDriverData reads user's id.
        if (user != null){
            AlertUtils.dismissDialog();
            AlertUtils.showCustomProgressDialog(getContext());
            CommonImplementation.getInstance().doGetDriverDetails(setDriverData(), user.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean data) {
                    AlertUtils.dismissDialog();
                    try {
                        String res = response.body().string();
                        DebugLog.e("trip data" +res);
                        int status = response.code();
                        if (status == 200) {
                            DriverDataHeader driverDataHeader = ParsingHelper.getInstance().driverDataHeaderParsig(res);
                            // getActivity() is checked because writing preferences needs the
                            // application context and the fragment may be detached when the
                            // response comes back.
                            if (driverDataHeader != null && getActivity() != null) {
                                DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataPojoToString(driverDataHeader.getUserData()));
                                binding.tvBalance.setText(driverDataHeader.getUserData().getWallet() +" SAR");
                                balance = driverDataHeader.getUserData().getWallet();
                            }
                        }else if (status == 400) {
                            GenericResponse response1 = ParsingHelper.getInstance().genericResponseParsing(res);
                            showDialogMassage(getContext(), response1.getMessage(), "");
                        } }
                    catch (IOException e) {
                        e.printStackTrace(); }
                }
                @Override
                public void onFailure() {
                    AlertUtils.dismissDialog();
                } }); }
    }

    /**
     * Same single-key map as setMoneyData; both the terms request and the details request use it.
     */
    public HashMap<String, String> setDriverData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", user.getId());
        return map;
    }
}
