/*
 * Shows the customer from the stored order and lets the driver rate them with a star bar, a reason
 * list and a note, then posts the rating to the server. onCreate parses the stored driver and
 * order; onCreateView inflates the binding, wires the buttons and calls intiViews. intiViews shows
 * the customer and requests the rating reasons. The response fills ratingHeader and the reason
 * list, and later star changes rebuild that list. Submit sends a map built from the current bar
 * and notes and returns home on success; Skip returns home without sending.
 */
package com.landezo.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.AdapterView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.landezo.R;
import com.landezo.adapter.CustomSpinnerAdapter;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.UltimateRateLayout1912Binding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.pojo.ratingpojo.RatingHeader;
import com.landezo.utils.CropCircleTransformation;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class FeedBackFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    /**
     * Parsed driver whose token authorises both server calls; set only in onCreate, and only when
     * both stored strings are present.
     */
    private DriverData user;

    private UltimateRateLayout1912Binding binding;
    /**
     * Last reason picked in the spinner; stays empty until an item other than the header at
     * position 0 is chosen.
     */
    private String typeOfProblem = "";

    private OrderDataHeader orderDataHeader;

    /**
     * Rating reasons from the server; its data list is read by star count minus one, so five stars
     * need five entries.
     */
    RatingHeader ratingHeader;

    /**
     * Header text at index 0 followed by the reasons for the current star count; each rebuild
     * replaces the list instead of clearing it.
     */
    List<String> bottomDataReasons = new ArrayList<>();

    public FeedBackFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If either stored string is empty, user and orderDataHeader both stay null.
        if (!DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user",
                "data").equalsIgnoreCase("") && !DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order",
                "order_data").equalsIgnoreCase("")) {
            // Read only when the stored order is present too, so user and orderDataHeader are set
            // together.
            user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user",
                    "data"));
            orderDataHeader = ParsingHelper.getInstance().orderDataParsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setSystemBarsAppearance exists from API 30; passing the flag as both value and mask
        // turns only that flag on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // dark status bar icons on a light background
            final WindowInsetsController insetsController = getActivity().getWindow().getDecorView().getWindowInsetsController();

            insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }

        // Inflated with the fragment's own inflater and not attached to the container. The binding
        // must exist before onClick and intiViews use it.
        binding = UltimateRateLayout1912Binding.inflate(getLayoutInflater());

        onClick();
        intiViews();

        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void intiViews() {

        // The avatar and name are shown only when the stored order has an id.
        if (orderDataHeader != null && orderDataHeader.getData().getId() != null) {
            if (getActivity() != null && getResources() != null) {
                Glide.with(getActivity())
                        .load(orderDataHeader.getData().getUserData().getProfileImage())
                        .transform(new CropCircleTransformation(getActivity()))
                        .placeholder(R.drawable.pic)
                        .into(binding.imgWasher);
            }
            // Full name is first name, a space, then last name, so "Ana" and "Ray" give "Ana Ray".
            binding.tvWasherName.setText(orderDataHeader.getData().getUserData().getFname() + " " + orderDataHeader.getData().getUserData().getLname());
        }
        // The rating list is requested on every view creation, not only the first time.
        wsCallGetRatingList();
        binding.RbDriverRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Star changes made before the rating list arrives leave the reason list
                // unchanged.
                if (ratingHeader != null) {
                    // Exact float tests pick the entry for the star count: 3.0 reads index 2. Any
                    // other value, such as 0 or 2.5, falls to the last branch.
                    if (rating == 1.0) {
                        bottomDataReasons = new ArrayList<>();
                        bottomDataReasons.add(getString(R.string.types_of_problems));
                        for (int i = 0; i < ratingHeader.getData().get(0).getReasons().size(); i++) {
                            bottomDataReasons.add(ratingHeader.getData().get(0).getReasons().get(i).getReason());
                        }

                        CustomSpinnerAdapter<String> adapterProblems = new CustomSpinnerAdapter<>(getActivity(),
                                bottomDataReasons, false);

                    } else if (rating == 2.0) {
                        bottomDataReasons = new ArrayList<>();
                        bottomDataReasons.add(getString(R.string.types_of_problems));
                        for (int i = 0; i < ratingHeader.getData().get(1).getReasons().size(); i++) {
                            bottomDataReasons.add(ratingHeader.getData().get(1).getReasons().get(i).getReason());
                        }

                        CustomSpinnerAdapter<String> adapterProblems = new CustomSpinnerAdapter<>(getActivity(),
                                bottomDataReasons, false);
                    } else if (rating == 3.0) {
                        bottomDataReasons = new ArrayList<>();
                        // Three stars use the improvement header, four and five the liked-most
                        // header, and one and two the problems header.
                        bottomDataReasons.add(getString(R.string.what_do_you_think_can_be_improved));
                        for (int i = 0; i < ratingHeader.getData().get(2).getReasons().size(); i++) {
                            bottomDataReasons.add(ratingHeader.getData().get(2).getReasons().get(i).getReason());
                        }

                        CustomSpinnerAdapter<String> adapterProblems = new CustomSpinnerAdapter<>(getActivity(),
                                bottomDataReasons, false);
                    } else if (rating == 4.0) {
                        bottomDataReasons = new ArrayList<>();
                        bottomDataReasons.add(getString(R.string.what_do_you_like_most));
                        for (int i = 0; i < ratingHeader.getData().get(3).getReasons().size(); i++) {
                            bottomDataReasons.add(ratingHeader.getData().get(3).getReasons().get(i).getReason());
                        }

                        CustomSpinnerAdapter<String> adapterProblems = new CustomSpinnerAdapter<>(getActivity(),
                                bottomDataReasons, false);
                    } else if (rating == 5.0) {
                        bottomDataReasons = new ArrayList<>();
                        bottomDataReasons.add(getString(R.string.what_do_you_like_most));
                        for (int i = 0; i < ratingHeader.getData().get(4).getReasons().size(); i++) {
                            bottomDataReasons.add(ratingHeader.getData().get(4).getReasons().get(i).getReason());
                        }

                        CustomSpinnerAdapter<String> adapterProblems = new CustomSpinnerAdapter<>(getActivity(),
                                bottomDataReasons, false);
                    } else {
                        // No reasons are added here, so the list holds only the header.
                        bottomDataReasons = new ArrayList<>();
                        bottomDataReasons.add(getString(R.string.types_of_problems));
                        CustomSpinnerAdapter<String> adapterProblems = new CustomSpinnerAdapter<>(getActivity(),
                                bottomDataReasons, false);
                    }
                }
            }
        });
    }

    @Override
    public void drawerLock() {
        // Asks the navigator to lock the drawer while this screen is shown.
        homeNavigator.drawerLock(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onClick() {
        // Submit sends whatever the bar and notes hold when it is tapped.
        binding.btnSubmit.setOnClickListener(v -> {
            wsCallRateandReview();
        });
        binding.btnSkip.setOnClickListener(v -> {
            // Skip goes home without sending a rating.
            homeNavigator.openHomeFragment();
        });
    }

    public void wsCallGetRatingList() {
        // Closing any open dialog first keeps only one progress dialog on screen.
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doRatingList(user.getToken(), new OnTaskComplete() {

            @Override
            public void onSuccess(Response response, boolean responseFlag) {
                AlertUtils.dismissDialog();
                String data = null;
                try {
                    // The body can be read only once, so it is read before the status check and
                    // the same text serves the 200 and 400 branches.
                    data = response.body().string();

                    // Only 200 and 400 are handled; other codes just close the progress dialog.
                    if (response.code() == 200) {
                        DebugLog.e("data is a" + data);
                        ratingHeader = ParsingHelper.getInstance().ratingHeaderParsing(data);
                        if (ratingHeader != null) {
                            // Starts at one star and fills the list from index 0, the same as the
                            // listener's 1.0 branch.
                            binding.RbDriverRating.setRating(1);
                            bottomDataReasons = new ArrayList<>();
                            bottomDataReasons.add(getString(R.string.types_of_problems));
                            for (int i = 0; i < ratingHeader.getData().get(0).getReasons().size(); i++) {
                                bottomDataReasons.add(ratingHeader.getData().get(0).getReasons().get(i).getReason());
                            }

                            CustomSpinnerAdapter<String> adapterProblems = new CustomSpinnerAdapter<>(getActivity(),
                                    bottomDataReasons, false);

                        }
                    } else if (response.code() == 400) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(), genericResponse.getMessage(), "");
                    }
                } catch (IOException e) {
                    // A failed body read is only logged; the progress dialog is already closed.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure() {
                // A failed request closes the progress dialog and shows no message.
                AlertUtils.dismissDialog();
            }
        });
    }

    public void wsCallRateandReview() {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        // The map is built when the call starts, from the bar and notes as they are at that
        // moment.
        CommonImplementation.getInstance().doRateAndReview(setRAteAndReview(), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean responseFlag) {
                AlertUtils.dismissDialog();
                String data = null;
                try {
                    data = response.body().string();
                    DebugLog.e("data is======>" + data);
                    // Success leaves this screen for home; 400 and 404 show the server's message
                    // and keep the user here.
                    if (response.code() == 200) {
                        homeNavigator.openHomeFragment();
                    } else if (response.code() == 400) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(), genericResponse.getMessage(), "");
                    } else if (response.code() == 404) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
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
     * Builds the form fields: the id of the customer from the stored order, a fixed user type, the
     * star value, the note text and a fixed rate type.
     */
    public HashMap<String, String> setRAteAndReview() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", orderDataHeader.getData().getUserData().getId());
        hashMap.put("user_type", "user");
        // String.valueOf on a float keeps the decimal, so four stars are sent as "4.0".
        hashMap.put("rate", String.valueOf(binding.RbDriverRating.getRating()));
        hashMap.put("comment", binding.edtNotes.getText().toString());
        hashMap.put("rate_type", "--");
        return hashMap;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Every selection is logged, including the header row.
        DebugLog.e("selected item is a" + parent.getItemAtPosition(position).toString());
        // Position 0 is the header text, so choosing it keeps the last real reason.
        if (position != 0) {
            typeOfProblem = parent.getItemAtPosition(position).toString();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
