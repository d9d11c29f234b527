/*
 * Lists a driver's saved payment cards and recharge amount categories, lets the driver pick one of
 * each to recharge, and starts adding a new card. onCreateView parses the stored user, whose id
 * and token every request uses. onResume reloads both categories and cards each time the screen
 * returns. The add button posts card-verify data with a reverse-geocoded address and opens a web
 * view for the returned URL. The recharge button needs both a selected card and a selected
 * category, and goes back on success.
 */
package com.landezo.fragment;

import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.landezo.R;
import com.landezo.activity.HomeActivity;
import com.landezo.adapter.AdapterCardDetails;
import com.landezo.adapter.AdapterCategories;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.FragmentPaymentCardsBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.model.LocationData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.cardsdetails.CardData;
import com.landezo.pojo.cardsdetails.CardDetailsResponse;
import com.landezo.pojo.cardverify.CardVerifyResponse;
import com.landezo.pojo.payment_categories.PaymentCategoriesResponse;
import com.landezo.pojo.payment_categories.PaymentCategory;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;
import com.landezo.utils.SnackBarAlert;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCardsFragment extends BaseFragment {
    private FragmentPaymentCardsBinding binding;
    /**
     * Set either from the card whose default flag is "1" when the list loads, or from the
     * adapter's selection callback. doRechargeCard reads its order and transaction refs.
     */
    private CardData selectedCard;
    /**
     * Set only through the category adapter callback; the recharge button refuses to proceed while
     * it is null.
     */
    private PaymentCategory selectedCategory;
    private DriverData user;
    /**
     * Copied from the chosen category and sent as the recharge amount.
     */
    private String amount = "";
    /**
     * When false, each card the driver picks is also saved to preferences as the stored payment
     * card.
     */
    private boolean showConfirmBtn;


    public PaymentCardsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentPaymentCardsBinding.inflate(inflater, container, false);
        // The user is parsed once per view creation; every request below depends on its id and
        // token.
        user = ParsingHelper.getInstance().userDataParsing(DataToPref.getSharedPreferanceData(requireContext(), "stored_user", "data"));

        initListeners();
        return binding.getRoot();
    }

    private void initPaymentCategories() {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(requireContext());
        // Categories share the swipe layout and the no-cards panel with the card list, so a
        // response here also resets both.
        CommonImplementation.getInstance().getPaymentCategories(setUserData(), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isHeaderRequired) {
                // The empty state is hidden first and shown again below only when parsing fails.
                hideNoCardsFound();
                binding.swipeCards.setRefreshing(false);
                AlertUtils.dismissDialog();
                try {
                    String data = response.body().string();
                    DebugLog.e("data is======>" + data + response.code());
                    // Any status from 200 to 205 inclusive counts as success here, while the card
                    // and recharge calls accept only 200.
                    if (response.code() >= 200 && response.code() <= 205) {
                        PaymentCategoriesResponse paymentCategoriesResponse = ParsingHelper.getInstance().parsePaymentCategoriesResponse(data);
                        if (paymentCategoriesResponse != null) {
                            initCategoryList(paymentCategoriesResponse.getPaymentCategoryList());
                        } else {
                            // When the body does not parse as categories, its "message" field is
                            // only logged, and the no-cards text is shown whether or not that
                            // field exists.
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String message = jsonObject.getString("message");
                                Log.e("msgg" , message);
                                showNoCardsFound(requireContext().getString(R.string.no_cards_found_msg));
                            } catch (JSONException e) {
                                showNoCardsFound(requireContext().getString(R.string.no_cards_found_msg));
                                e.printStackTrace();
                            }


                        }
                    } else if (response.code() == 400) {

                        GenericResponse jsonParser = ParsingHelper.getInstance().genericResponseParsing(data);
                        SnackBarAlert.createSnackBarErrorMessage(getView(), jsonParser.getMessage(), getActivity());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                binding.swipeCards.setRefreshing(false);
                AlertUtils.dismissDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lists are fetched on every resume, so returning from the card-verify web view shows
        // a newly added card.
        initPaymentCategories();
        initPaymentCards();
        Log.d("paymentLifeCycle" ,"onResume");
    }

    private void initListeners() {
        binding.btnAddNew.setOnClickListener(view -> addCardAPI());
        // A card is checked before an amount, so when both are missing only the card prompt
        // appears.
        binding.btnRechargeCard.setOnClickListener(view -> {
            if (selectedCard == null) {
                showDialogMassage(getContext(), requireContext().getString(R.string.please_select_your_payment_card), "");
            } else if (selectedCategory == null) {
                showDialogMassage(getContext(), requireContext().getString(R.string.please_select_your_amount), "");

            } else doRechargeCard();
        });
        binding.ivBack.setOnClickListener(view -> getActivity().onBackPressed());
        // A pull-to-refresh reloads only the cards, not the categories.
        binding.swipeCards.setOnRefreshListener(() -> initPaymentCards());
    }

    private void addCardAPI() {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(requireContext());
        // On 200 the web view opens only when the response, its data, its order, and the order's
        // ref and URL are all non-null. Otherwise the body's "message" is shown, or a generic
        // error text if that field is absent.
        CommonImplementation.getInstance().doDriverCardVerify(getDriverCardVerifyData(), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isHeaderRequired) {
                AlertUtils.dismissDialog();
                try {
                    String data = response.body().string();
                    DebugLog.e("data is======>" + data + response.code());
                    if (response.code() == 200) {
                        CardVerifyResponse cardVerifyResponse = ParsingHelper.getInstance().parseCardVerifyResponse(data);
                        if (cardVerifyResponse != null && cardVerifyResponse.getData() != null && cardVerifyResponse.getData().getOrder() != null && cardVerifyResponse.getData().getOrder().getRef() != null && cardVerifyResponse.getData().getOrder().getUrl() != null) {
                            homeNavigator.openVerifyWebViewFragment(cardVerifyResponse.getData().getOrder().getUrl(), cardVerifyResponse.getData().getOrder().getRef());
                        } else {

                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String message = jsonObject.getString("message");
                                SnackBarAlert.createSnackBarErrorMessage(getView(), message, requireActivity());
                            } catch (JSONException e) {
                                SnackBarAlert.createSnackBarErrorMessage(getView(), requireContext().getString(R.string.something_went_wrong), requireActivity());
                            }


                        }
                    } else if (response.code() == 400) {
                        GenericResponse jsonParser = ParsingHelper.getInstance().genericResponseParsing(data);

                        SnackBarAlert.createSnackBarErrorMessage(getView(), jsonParser.getMessage(), requireActivity());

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
     * The driver's card list is fetched and handed to initPaymentList. An unparseable 200 body
     * falls back to the no-cards panel, the same way categories do.
     */
    private void initPaymentCards() {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(requireContext());
        CommonImplementation.getInstance().doDriverCards(setUserData(), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isHeaderRequired) {
                hideNoCardsFound();
                binding.swipeCards.setRefreshing(false);
                AlertUtils.dismissDialog();
                try {
                    String data = response.body().string();
                    DebugLog.e("data is======>" + data + response.code());
                    if (response.code() == 200) {
                        CardDetailsResponse cardDetailsResponse = ParsingHelper.getInstance().parseCardDetailsResponse(data);
                        if (cardDetailsResponse != null) {
                            initPaymentList(cardDetailsResponse.getCardData());
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String message = jsonObject.getString("message");
                                Log.e("msgg" , message);
                                showNoCardsFound(requireContext().getString(R.string.no_cards_found_msg));
                            } catch (JSONException e) {
                                showNoCardsFound(requireContext().getString(R.string.no_cards_found_msg));
                                e.printStackTrace();
                            }
                        }
                    } else if (response.code() == 400) {
                        GenericResponse jsonParser = ParsingHelper.getInstance().genericResponseParsing(data);
                        SnackBarAlert.createSnackBarErrorMessage(getView(), jsonParser.getMessage(), getActivity());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                binding.swipeCards.setRefreshing(false);
                AlertUtils.dismissDialog();
            }
        });
    }

    private void doRechargeCard() {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(requireContext());
        // setRechargeCardData reads selectedCard, so this must only run after the null checks in
        // the recharge button handler.
        CommonImplementation.getInstance().doPostRechargeCard(setRechargeCardData(), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isHeaderRequired) {
                binding.swipeCards.setRefreshing(false);
                AlertUtils.dismissDialog();
                try {
                    String data = response.body().string();
                    DebugLog.e("data is======>" + data + response.code());
                    if (response.code() == 200) {
                        // A successful recharge leaves the screen through back navigation.
                        getActivity().onBackPressed();
                    } else if (response.code() == 400) {
                        GenericResponse jsonParser = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(), jsonParser.getMessage(), "");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                binding.swipeCards.setRefreshing(false);
                AlertUtils.dismissDialog();
            }
        });
    }

    /**
     * Hides the recharge button and the select-card label, so a recharge cannot be started without
     * cards.
     */
    private void showNoCardsFound(String message) {
        binding.llNoCardsFound.setVisibility(View.VISIBLE);
        binding.btnRechargeCard.setVisibility(View.GONE);
        binding.tvSelectCard.setVisibility(View.GONE);
        binding.txtCardFailedMsg.setText(message);
    }

    private void hideNoCardsFound() {
        binding.llNoCardsFound.setVisibility(View.GONE);
        binding.btnRechargeCard.setVisibility(View.VISIBLE);
        binding.tvSelectCard.setVisibility(View.VISIBLE);

    }

    private void initPaymentList(List<CardData> data) {
        // A null or empty list takes the empty state and skips building the adapter.
        if (data == null || data.size() == 0) {
            showNoCardsFound(requireContext().getString(R.string.no_cards_found_msg));
            return;
        }
        // The server's default card is preselected before the adapter is built, so it shows as
        // selected and can be recharged without a tap.
        selectedSavedCard(data);
        hideNoCardsFound();
        binding.rvCardList.setLayoutManager(new LinearLayoutManager(requireContext()));
        AdapterCardDetails adapterCardDetails = new AdapterCardDetails(requireContext(), data, selectedCard -> {
            PaymentCardsFragment.this.selectedCard = selectedCard;
            if (!showConfirmBtn) {
                // The tapped card is saved in string form under the stored_card preference entry.
                DataToPref.setSharedPreferanceData(requireContext(), "stored_card", "selected_payment_card", ParsingHelper.getInstance().convertCardDataToString(selectedCard));
            }
        });
        binding.rvCardList.setAdapter(adapterCardDetails);
        binding.rvCardList.scheduleLayoutAnimation();
    }

    private void initCategoryList(List<PaymentCategory> data) {
        AdapterCategories adapterCategories = new AdapterCategories(requireContext(), data, selectedCategory -> {
            PaymentCardsFragment.this.selectedCategory = selectedCategory;
            // The amount is taken from the category at selection time, not when the recharge is
            // sent.
            amount = selectedCategory.getAmount();
        });
        binding.rvCategoryList.setAdapter(adapterCategories);
        binding.rvCategoryList.scheduleLayoutAnimation();
    }

    /**
     * Marks every card whose default flag equals "1", ignoring case. If several cards match, the
     * last one in the list ends up as selectedCard.
     */
    private void selectedSavedCard(List<CardData> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCardDefault().equalsIgnoreCase("1")) {
                data.get(i).setSelected(true);
                selectedCard = data.get(i);
            }
        }
    }

    /**
     * Request body for doPostRechargeCard, tying the driver to the chosen card's order and
     * transaction refs and the chosen category's amount.
     */
    private HashMap<String, String> setRechargeCardData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("driver_id", user.getId());
        hashMap.put("orderref", selectedCard.getOrderRef());
        hashMap.put("tranref", selectedCard.getTranRef());
        hashMap.put("amount", amount);
        return hashMap;
    }

    /**
     * Request body holding just the driver id, used by both the category request and the card-list
     * request.
     */
    private HashMap<String, String> setUserData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("driver_id", user.getId());
        return hashMap;
    }

    /**
     * Optional user fields are added only when non-empty, and first and last names are URL-encoded
     * with Uri.encode. The order id is "order" plus the current epoch time in seconds, so 5123 ms
     * gives "order5". The amount is fixed at "1".
     */
    private HashMap<String, String> getDriverCardVerifyData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("driver_id", user.getId());
        if (user.getEmail() != null && !user.getEmail().isEmpty())
            hashMap.put("email", user.getEmail());
        if (user.getFname() != null && !user.getFname().isEmpty())
            hashMap.put("fname", Uri.encode(user.getFname()));
        if (user.getLname() != null && !user.getLname().isEmpty())
            hashMap.put("lname", Uri.encode(user.getLname()));
        if (user.getPhone() != null && !user.getPhone().isEmpty())
            hashMap.put("phone", user.getPhone());

        hashMap.put("order_id", "order" + System.currentTimeMillis() / 1000);
        hashMap.put("description", "Add_Card");
        hashMap.put("amount", "1");


        // The address comes from the coordinates HomeActivity holds at the time of the call. If
        // lookup fails, the location fields are simply left out.
        LocationData locationData = getAdressFromLatlng(HomeActivity.currentLatLng);
        if (locationData.getCurrentCountry() != null && !locationData.getCurrentCountry().isEmpty())
            hashMap.put("country", locationData.getCurrentCountry());
        // When no city is found, the country name is sent as the city, so a result that has only a
        // country still fills both fields.
        if (locationData.getCurrentCity() != null && !locationData.getCurrentCity().isEmpty())
            hashMap.put("city", locationData.getCurrentCity());
        else if (locationData.getCurrentCountry() != null && !locationData.getCurrentCountry().isEmpty()) {
            hashMap.put("city", locationData.getCurrentCountry());
        }

        if (locationData.getArea() != null && !locationData.getArea().isEmpty()) {
            hashMap.put("line1", Uri.encode(locationData.getArea()));
        }
        return hashMap;
    }

    /**
     * Returns an empty LocationData when there is no activity, when the coordinates are null, or
     * when either coordinate is exactly 0.0. Geocoder failures also leave the model empty, apart
     * from any fields already set.
     */
    private LocationData getAdressFromLatlng(LatLng currentLatLng) {
        LocationData model = new LocationData();
        try {
            if (getActivity() == null || currentLatLng == null || currentLatLng.latitude == 0.0 || currentLatLng.longitude == 0.0) {
                return model;
            }

            List<Address> addresses = new ArrayList<>();
            // The English locale keeps the country and city names in English whatever the device
            // language is.
            Geocoder geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
            try {
                // Up to ten matches are asked for, but only the first is used. An IOException
                // leaves the list empty, so the model stays blank.
                addresses = geocoder.getFromLocation(currentLatLng.latitude, currentLatLng.longitude, 10);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!addresses.isEmpty()) {
                Address address = addresses.get(0);
                String area = null;
                // The area joins the first two address lines with a space, for example "12 Main
                // St" and "Block B" give "12 Main St Block B". It stays null when there is no
                // first line.
                if (addresses.get(0).getAddressLine(0) != null) {
                    area = addresses.get(0).getAddressLine(0);
                    if (addresses.get(0).getAddressLine(1) != null) {
                        area = area + " " + addresses.get(0).getAddressLine(1);
                    }
                }
                model.setArea(area);

                model.setCurrentCity(address.getLocality());
                model.setCurrentCountry(address.getCountryName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }


    public boolean isShowConfirmBtn() {
        return showConfirmBtn;
    }

    /**
     * Must be set before the card list loads to stop card selections from being saved to
     * preferences.
     */
    public void setShowConfirmBtn(boolean showConfirmBtn) {
        this.showConfirmBtn = showConfirmBtn;
    }

    @Override
    public void drawerLock() {

    }
}
