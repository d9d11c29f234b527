/*
 * Lists the driver's saved payment cards and lets the driver mark one as default, delete one, or
 * start adding a new one. The driver record is read from preferences in onCreateView, and every
 * request sends its id and token. Each onResume restores any stored selected card and then fetches
 * the card list. Tapping a row sets selectedCard through the adapter callback, and the set-default
 * request needs that value. Adding a card first posts a verification request built from the driver
 * record and a geocoded address, then opens a web view with the returned URL and reference; delete
 * and set-default both refetch the list on success.
 */
package com.landezo.fragment;

import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.landezo.R;
import com.landezo.activity.HomeActivity;
import com.landezo.adapter.AdapterCardDetails;
import com.landezo.adapter.AdapterMyCards;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.DialogDeleteCardBinding;
import com.landezo.databinding.FragmentMyCardsBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.MyCardSelected;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.model.LocationData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.cardsdetails.CardData;
import com.landezo.pojo.cardsdetails.CardDetailsResponse;
import com.landezo.pojo.cardverify.CardVerifyResponse;
import com.landezo.utils.Constant;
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

public class MyCardsFragment extends BaseFragment
{
    /**
     * View binding inflated in onCreateView; the click listeners and the request callbacks all
     * write to these views.
     */
    private FragmentMyCardsBinding binding;
    /**
     * Card chosen in the list or restored from preferences; it stays null until one is picked, and
     * set-default is refused while it is null.
     */
    private CardData selectedCard;
    /**
     * Driver record parsed from preferences; its id goes into every request map and its token is
     * passed with every call.
     */
    private DriverData user;

    public MyCardsFragment()
    {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding=FragmentMyCardsBinding.inflate(getLayoutInflater());

        // Must run before any click or onResume request, because each of them dereferences user.
        user = ParsingHelper.getInstance().userDataParsing(DataToPref.getSharedPreferanceData(requireContext(), "stored_user", "data"));
        onClicked();
        return binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Restoring the stored card before the fetch lets set-default work without a fresh tap on
        // a row.
        handleSavedCard();
        initPaymentCards();
    }

    @Override
    public void drawerLock()
    {
        homeNavigator.drawerLock(false);
    }


    private void onClicked()
    {

        binding.ivBack.setOnClickListener(v->getActivity().onBackPressed());


        // Pull-to-refresh reruns the same fetch as onResume; that fetch's callbacks stop the
        // spinner.
        binding.swipeCards.setOnRefreshListener(this::initPaymentCards);

        binding.btnAddNewCard.setOnClickListener(v->doVerifyBeforeAddCard());

        binding.btnSetCardDefault.setOnClickListener(v->{
            // Without a selected card nothing is sent, and the message isSelectedCard records in
            // Constant.ERROR_MESSAGE is shown.
            if(isSelectedCard())
            {
                doSetCardDefault();

            }
            else
            {
                SnackBarAlert.createSnackBarErrorMessage(getView(), Constant.ERROR_MESSAGE, requireActivity());
            }
        });
    }

    private void doSetCardDefault()
    {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(requireContext());
        // The request map reads selectedCard, so this must only be reached after the click
        // handler's isSelectedCard check.
        CommonImplementation.getInstance().doSetCardDefault(setCardDefault(), user.getToken(), new OnTaskComplete()
        {
            @Override
            public void onSuccess(Response response, boolean status)
            {
                AlertUtils.dismissDialog();
                try
                {
                    // An OkHttp body can be read only once, so its text is kept in data and reused
                    // for logging and parsing.
                    String data = response.body().string();
                    DebugLog.e("data is======>" + data+response.code());
                    // Only 200 counts as success; the list is refetched so the new default appears
                    // selected.
                    if(response.code()==200)
                    {

                        initPaymentCards();
                        GenericResponse resp = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(),resp.getMessage(),"");
                    }
                    else
                    {
                        // Any other status is expected to carry a JSON "message"; if that does not
                        // parse, a generic error string is shown instead.
                        try
                        {
                            JSONObject jObjError = new JSONObject(data);
                            String msg = jObjError.getString("message");
                            SnackBarAlert.createSnackBarErrorMessage(getView(),msg, requireActivity());
                        } catch (JSONException e) {
                            SnackBarAlert.createSnackBarErrorMessage(getView(), requireContext().getString(R.string.something_went_wrong), requireActivity());
                        }

                    }
                } catch (IOException e) {
                    // A failed body read is only printed; the progress dialog was already
                    // dismissed above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure()
            {
                // A network failure just closes the progress dialog and shows no message.
                AlertUtils.dismissDialog();
            }
        });
    }

    private boolean isSelectedCard()
    {
        if(selectedCard==null)
        {
            // Stores the text in the shared static field so the caller can display it.
            Constant.ERROR_MESSAGE=getString(R.string.select_card_first);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    private HashMap<String, String> setUserData()
    {
        HashMap<String, String> map = new HashMap<>();
        // The card-list request sends only the driver id.
        map.put("driver_id", user.getId());

        return map;
    }

    private HashMap<String, String> setCardDefault()
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", user.getId());
        // Identifies the card by its order reference; callable only while selectedCard is set.
        map.put("orderref", selectedCard.getOrderRef());

        return map;
    }

    private HashMap<String, String> setCardDelete(String orderId)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", user.getId());
        // Uses the reference passed in rather than selectedCard, so any row can be deleted,
        // selected or not.
        map.put("orderref",orderId);
        return map;
    }

    //card verification
    private HashMap<String, String> getDriverCardVerifyData()
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", user.getId());
        // Optional driver fields are added only when non-empty; names go through Uri.encode, so
        // spaces and non-ASCII characters are percent-encoded.
        if(user.getEmail()!=null && !user.getEmail().isEmpty())
            map.put("email", user.getEmail());
        if(user.getFname()!=null && !user.getFname().isEmpty())
            map.put("fname", Uri.encode(user.getFname()));
        if(user.getLname()!=null && !user.getLname().isEmpty())
            map.put("lname",Uri.encode(user.getLname()));
        if(user.getPhone()!=null && !user.getPhone().isEmpty())
            map.put("phone",user.getPhone());

        // The order id is "order" plus whole seconds since the epoch, e.g. 1700000000123 ms gives
        // "order1700000000", so two taps within the same second produce the same id.
        map.put("order_id", "order"+System.currentTimeMillis()/1000);
        map.put("description",  "Add_Card");
        // A fixed amount of "1" with description "Add_Card" marks this as a card-verification
        // order.
        map.put("amount",   "1");

        LatLng currLatLng=HomeActivity.currentLatLng;
        // Reverse geocoding blocks, which is why doVerifyBeforeAddCard builds this map off the UI
        // thread.
        LocationData locationData=getAdressFromLatlng(currLatLng);
        if(locationData.getCurrentCountry()!=null && !locationData.getCurrentCountry().isEmpty())
            map.put("country", locationData.getCurrentCountry());
        // The city falls back to the country name when no locality is known, e.g. an empty
        // locality with country "France" sends "France" as both country and city.
        if(locationData.getCurrentCity()!=null && !locationData.getCurrentCity().isEmpty())
            map.put("city", locationData.getCurrentCity());
        else if(locationData.getCurrentCountry()!=null && !locationData.getCurrentCountry().isEmpty())
            map.put("city", locationData.getCurrentCountry());
        // The street line is percent-encoded like the names.
        if(locationData.getArea()!=null && !locationData.getArea().isEmpty())
            map.put("line1", Uri.encode(locationData.getArea()));

        return map;
    }

    private LocationData getAdressFromLatlng(LatLng location)
    {

        // Returned with every field null when the lookup is skipped or finds nothing, so callers
        // must null-check each field.
        LocationData locationData = new LocationData();
        try
        {
            // Skips the lookup when the fragment is detached, when there is no location, or when
            // either coordinate is exactly 0.0.
            if (getActivity() != null && location!=null && location.latitude!=0.0 && location.longitude!=0.0)
            {
                List<Address> addresses = new ArrayList<>();
                Geocoder geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
                try
                {
                    // Asks for up to 10 matches but only the first is used; on IOException
                    // addresses stays the empty list and no field is set.
                    addresses = geocoder.getFromLocation(location.latitude, location.longitude, 10);
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
                if (!addresses.isEmpty())
                {
                    Address obj = addresses.get(0);
                    String add = null;
                    if (addresses.get(0).getAddressLine(0) != null)

                    {
                        // Joins the first two address lines with a space, e.g. "12 Main St" and
                        // "Springfield" give "12 Main St Springfield"; a missing first line leaves
                        // area null.
                        add = addresses.get(0).getAddressLine(0);
                        if (addresses.get(0).getAddressLine(1) != null)
                            add = add + " " + addresses.get(0).getAddressLine(1);
                    }

                    locationData.setArea(add);
                    locationData.setCurrentCity(obj.getLocality());
                    locationData.setCurrentCountry(obj.getCountryName());
                }
            }
        }
        catch(Exception ex){ex.printStackTrace();}
        return locationData;
    }

    private void doVerifyBeforeAddCard()
    {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(requireContext());
        // The address lookup is synchronous, so the request data is built off the UI thread and
        // the request is sent from the UI thread once it is ready.
        new Thread(() -> {
        HashMap<String, String> verifyData = getDriverCardVerifyData();
        FragmentActivity activity = getActivity();
        // If the fragment was detached while geocoding, the request is not sent.
        if(activity==null)
            return;
        activity.runOnUiThread(() -> CommonImplementation.getInstance().doDriverCardVerify(verifyData, user.getToken(), new OnTaskComplete()
        {
            @Override
            public void onSuccess(Response response, boolean status)
            {
                AlertUtils.dismissDialog();
                try
                {
                    String data = response.body().string();
                    DebugLog.e("data is======>" + data+response.code());
                    if(response.code()>=200)
                    {
                        CardVerifyResponse resp = ParsingHelper.getInstance().parseCardVerifyResponse(data);
                        // The web view opens only when the parsed response carries an order with
                        // both a reference and a URL; otherwise the JSON "message" or a generic
                        // error is shown.
                        if(resp!=null && resp.getData()!=null && resp.getData().getOrder()!=null && resp.getData().getOrder().getRef()!=null && resp.getData().getOrder().getUrl()!=null)
                        {
                            // The verification URL and order reference go to the navigator, which
                            // opens the web view for them.
                            homeNavigator.openVerifyWebViewFragment(resp.getData().getOrder().getUrl(), resp.getData().getOrder().getRef());

                        }
                        else
                        {
                            try
                            {
                                JSONObject jObjError = new JSONObject(data);
                                String msg = jObjError.getString("message");
                                SnackBarAlert.createSnackBarErrorMessage(getView(), msg, requireActivity());
                            } catch (JSONException e) {
                                SnackBarAlert.createSnackBarErrorMessage(getView(), requireContext().getString(R.string.something_went_wrong), requireActivity());
                            }
                        }
                    }
                    else if(response.code()==400)
                    {
                        GenericResponse resp = ParsingHelper.getInstance().genericResponseParsing(data);
                        SnackBarAlert.createSnackBarErrorMessage(getView(),resp.getMessage(),requireActivity());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure()
            {
                AlertUtils.dismissDialog();
            }
        }));
        }).start();
    }

    private void initPaymentCards()
    {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(requireContext());
        CommonImplementation.getInstance().doDriverCards(setUserData(), user.getToken(), new OnTaskComplete()
        {
            @Override
            public void onSuccess(Response response, boolean status)
            {
                // Stops the pull-to-refresh spinner whether this fetch came from a swipe, from
                // onResume or from another request's success.
                binding.swipeCards.setRefreshing(false);
                AlertUtils.dismissDialog();
                try
                {
                    // Clears any earlier empty-state message before the new result is shown.
                    hideNoCardsFound();
                    String data = response.body().string();
                    DebugLog.e("data is======>" + data+response.code());
                    // Statuses from 200 to 205 inclusive count as success.
                    if(response.code()>=200 && response.code()<=205)
                    {
                        CardDetailsResponse resp = ParsingHelper.getInstance().parseCardDetailsResponse(data);
                        if(resp!=null)
                        {
                            // Shows the cards with the display-only adapter, whose click callback
                            // does nothing; initCards below replaces it on the same list view.
                            initPaymentList(resp.getCardData());

                            // Marks only the first card whose default flag is "1" as selected, so
                            // the selectable adapter built next starts on the server's default.
                            for(CardData card:resp.getCardData())
                            {
                                if(card.getCardDefault().equalsIgnoreCase("1"))
                                {
                                    card.setSelected(true);
                                    break;
                                }
                            }

                            // This adapter reports row selections and delete taps back to the
                            // fragment.
                            initCards(resp.getCardData());
                        }
                        else
                        {
                            // A card response that does not parse shows the no-cards message; the
                            // server's "message" is only logged.
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String msg=(jsonObject.getString("message"));
                                Log.e("msgg",msg);
                                showNoCardsFound(binding.getRoot().getContext().getString(R.string.no_cards_found_msg));
                            } catch (JSONException e) {
                                showNoCardsFound(binding.getRoot().getContext().getString(R.string.no_cards_found_msg));
                                e.printStackTrace();
                            }

                        }
                    }
                    else if(response.code()==400)
                    {
                        GenericResponse resp = ParsingHelper.getInstance().genericResponseParsing(data);
                        SnackBarAlert.createSnackBarErrorMessage(getView(),resp.getMessage(),getActivity());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure()
            {
                // Failure also stops the spinner so the driver can pull to retry.
                binding.swipeCards.setRefreshing(false);
                AlertUtils.dismissDialog();
            }
        });
    }


    private void initPaymentList(List<CardData> dataList)
    {
        // A null or empty list leaves the current adapter in place.
        if(dataList!=null && dataList.size()!=0)
        {
            binding.rvCardList.setLayoutManager(new LinearLayoutManager(requireContext()));
            AdapterCardDetails adapterForCards=new AdapterCardDetails(requireContext(), dataList, cardData -> {});
            binding.rvCardList.setAdapter(adapterForCards);
            binding.rvCardList.scheduleLayoutAnimation();
        }
    }

    private void handleSavedCard()
    {
        // The stored card is JSON under "selected_payment_card"; a missing or empty value keeps
        // selectedCard as it was.
        String cardStoredData= DataToPref.getSharedPreferanceData(requireContext(),"stored_card","selected_payment_card");
        if(cardStoredData!=null && !cardStoredData.isEmpty())
        {
            selectedCard = ParsingHelper.getInstance().parseCardData(cardStoredData);
        }
    }

    //card details
    private void initCards(List<CardData> data)
    {
        binding.rvCardList.setLayoutManager(new LinearLayoutManager(requireContext()));
        AdapterMyCards adapter = new AdapterMyCards(requireContext(), data, new MyCardSelected()
        {
            @Override
            public void onMyCardSelected(CardData cardData)
            {
                // A tap only records the card; nothing is sent until the set-default button is
                // pressed.
                selectedCard = cardData;
            }

            @Override
            public void OnMyCardSelectDelete(CardData cardData)
            {
                showDeleteDialog(cardData);
            }
        });
        binding.rvCardList.setAdapter(adapter);
        binding.rvCardList.scheduleLayoutAnimation();
    }

    private void showDeleteDialog(CardData cardData)
    {
        DialogDeleteCardBinding dialogBinding= DialogDeleteCardBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(getContext());
        // Transparent window background so only the inflated layout's own shape is visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog .setContentView(dialogBinding.getRoot());
        dialog.create();
        // Not cancelable, so the dialog closes only through its close or delete button.
        dialog.setCancelable(false);

        dialogBinding.btnClose.setOnClickListener(view->dialog.dismiss());
        dialogBinding.btnDeleteCard.setOnClickListener(view->{
            // Starts the delete request and closes the dialog without waiting for the result.
            doOnDeleteCard(cardData.getOrderRef());
            dialog.dismiss();
        });
        dialog.show();
    }

    private void doOnDeleteCard(String orderRef)
    {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(requireContext());
        CommonImplementation.getInstance().doDeleteThisCard(setCardDelete(orderRef), user.getToken(), new OnTaskComplete()
        {
            @Override
            public void onSuccess(Response response, boolean status)
            {
                AlertUtils.dismissDialog();
                try
                {
                    String data = response.body().string();
                    DebugLog.e("data is======>" + data+response.code());
                    if(response.code()==200)
                    {

                        GenericResponse resp = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(),resp.getMessage(),"");
                        // Clears the selection when the deleted card was the selected one, so
                        // set-default cannot send a reference that no longer exists.
                        if(selectedCard!=null && orderRef!=null && orderRef.equals(selectedCard.getOrderRef()))
                            selectedCard = null;
                        // Refetches so the deleted card leaves the list.
                        initPaymentCards();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure()
            {
                AlertUtils.dismissDialog();
            }
        });
    }

    private void showNoCardsFound(String msg)
    {
        // Shows the empty-state block with the given text; hideNoCardsFound reverses both changes.
        binding.llNoCardsFound.setVisibility(View.VISIBLE);
        binding.txtCardFailedMsg.setText(msg);
    }

    private void hideNoCardsFound()
    {
        binding.llNoCardsFound.setVisibility(View.GONE);
        binding.txtCardFailedMsg.setText("");
    }
}
