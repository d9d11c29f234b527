/*
 * Lists the driver's past rides page by page and opens one in the trip details screen when it is
 * tapped. onActivityCreated reads the stored driver, requests page 1 and attaches a scroll
 * listener; each later page is requested when the list reaches its end while the loading flag is
 * true. Every response appends its rides to one shared list: page 1 creates the adapter, and later
 * pages only notify it. onClick wires the slide-out menu and its navigation entries.
 */
package com.landezo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landezo.adapter.UpcomingRideAdapter;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.UltimateTripLayoutBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.ridehistorypojo.RideDataList;
import com.landezo.pojo.ridehistorypojo.RideDataListHeader;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;
import com.landezo.utils.RecyclerItemClickSupport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Response;

public class TripHistoryFragment extends BaseFragment implements UpcomingRideAdapter.CallBackNext {

    private UltimateTripLayoutBinding binding;
    private UpcomingRideAdapter upcomingRideAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True while another page may be requested. The scroll listener sets it false before a
     * request, and only a 200 response sets it true again, so only one page is fetched at a time.
     */
    private boolean loading;
    /**
     * Refreshed from the layout manager on each downward scroll event.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    Boolean firstPage;
    /**
     * Rides from every page fetched so far, in page order; item clicks index into this list, so it
     * must match the adapter's rows.
     */
    ArrayList<RideDataList> ridesDataListsUpdates = new ArrayList<>();
    /**
     * Number of the last page requested; it starts at 1 and is increased just before each further
     * request.
     */
    int page = 1;
    private DriverData user;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = UltimateTripLayoutBinding.inflate(getLayoutInflater());
        // Listeners are attached only after the binding exists, since onClick reads the binding's
        // views.
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The stored driver must be parsed before the first request, because setUpcomingRideData
        // reads its id and pastRide reads its token.
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewTrip.setLayoutManager(linearLayoutManager);
        callAsync(String.valueOf(page));
        // Loads the next page once the list is scrolled to its end
        binding.recyclerViewTrip.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) can trigger a load.
                if (dy > 0) {

                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        // Example: 5 visible rows starting at position 15 of 20 items gives 5 + 15
                        // >= 20, so page 2 is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            page++;
                            callAsync(String.valueOf(page));
                        }
                    }
                }
            }
        });

        RecyclerItemClickSupport.addTo(binding.recyclerViewTrip).setOnItemClickListener(new RecyclerItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The tapped position indexes the shared list, so the ride shown in that row is
                // the one passed on.
                homeNavigator.openTripDetailsFragment(ridesDataListsUpdates.get(position));
            }
        });


    }

    @Override
    public void drawerLock() {
        // Passes false to the navigator's drawerLock, where TripDetailFragment passes true.
        homeNavigator.drawerLock(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void clickNext(RideDataList ridesDataListsUpdate1) {
    }


    /**
     * The menu opens by running mlMyTrips to its end state and closes by running it back to its
     * start, and lyV is clickable only while the menu is open. Each navigation entry passes a new
     * fragment instance to intentToFragment; the trips entry passes a fresh TripHistoryFragment.
     */
    public void onClick() {
        binding.menu.setOnClickListener(v -> {
            binding.mlMyTrips.transitionToEnd();
            binding.lyV.setClickable(true);
        });
        binding.include.imgBtnCloseTopNav.setOnClickListener(v -> {
            binding.mlMyTrips.transitionToStart();
            binding.lyV.setClickable(false);
        });
        binding.include.lyNavProfile.setOnClickListener(v ->
                intentToFragment(new ProfileFragment()));
        binding.include.lyNavHome.setOnClickListener(v ->
                intentToFragment(new HomeFragment()));
        binding.include.lyNavBalance.setOnClickListener(v ->
                intentToFragment(new WalletFragment()));
        binding.include.lyNavTrip.setOnClickListener(v ->
                intentToFragment(new TripHistoryFragment()));
        binding.include.lyNavMore.setOnClickListener(v ->
                intentToFragment(new MoreFragment()));
    }


    public void  callAsync(String pageNo) {
        if (pageNo.equals("1")) {
            firstPage = true;
        }
        pastRide(pageNo);
    }

    public void pastRide(String pageNo) {
        // A progress dialog covers the request and is dismissed in both callbacks.
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doPastOrder(setUpcomingRideData(pageNo), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean responseFrom) {
                AlertUtils.dismissDialog();
                try {
                    // The body is read into a string once, so it can be logged and then parsed.
                    String respons = response.body().string();
                    DebugLog.e("past ride response" + respons + response.code());
                    if (response.code() == 200) {
                        RideDataListHeader rideDataListHeader = ParsingHelper.getInstance().rideDataListHeaderParsing(respons);
                        // Each page's rides are appended after those of earlier pages, so the list
                        // order follows the page order.
                        ridesDataListsUpdates.addAll(rideDataListHeader.getData());
                        if (ridesDataListsUpdates.size() >= 0) {
                            // Page 1 builds the adapter over the shared list. Later pages are
                            // already in that list, so the adapter is only refreshed.
                            if (page == 1) {
                                upcomingRideAdapter = new UpcomingRideAdapter(getActivity(), ridesDataListsUpdates, TripHistoryFragment.this);
                                binding.recyclerViewTrip.setLayoutManager(linearLayoutManager);
                                binding.recyclerViewTrip.setAdapter(upcomingRideAdapter);
                                loading = true;
                            } else {
                                upcomingRideAdapter.notifyDataSetChanged();
                                loading = true;
                            }
                        }
                    } else if (response.code() == 400) {
                        // A 400 response shows its message only while no rides have been loaded
                        // yet, for example a driver with no past rides on page 1; a 400 on a later
                        // page shows nothing.
                        GenericResponse rideDataListHeader = ParsingHelper.getInstance().genericResponseParsing(respons);
                        if (ridesDataListsUpdates != null)
                            if (ridesDataListsUpdates.size() <= 0)
                                showDialogMassage(getContext(), rideDataListHeader.getMessage(), "");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure() {
                // Only the dialog is closed here. The loading flag stays false, so further
                // scrolling requests no more pages.
                AlertUtils.dismissDialog();
            }
        });
    }

    /**
     * Builds the request fields: the driver's id, user_type "driver" and the page number as a
     * string, so the third page sends page "3".
     */
    public HashMap<String, String> setUpcomingRideData(String pageNo) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", user.getId());
        hashMap.put("user_type", "driver");
        hashMap.put("page", pageNo);
        return hashMap;
    }

}
