/*
 * Shows a five-entry menu list and a slide-in navigation panel, and acts on each entry according
 * to its position. initViews loads the user record stored under "stored_user"/"data", fills the
 * adapter with fixed items and wires up the panel. itemListener maps positions 0 to 4 to the
 * homeNavigator screens and to a share intent that carries the user's referral code.
 */
package com.landezo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landezo.R;
import com.landezo.adapter.MoreItemAdapter;
import com.landezo.databinding.FragmentMoreBinding;
import com.landezo.model.MoreItemModel;
import com.landezo.pojo.DriverData;
import com.landezo.utils.DataToPref;
import com.landezo.utils.ParsingHelper;

import java.util.ArrayList;

public class MoreFragment extends BaseFragment implements MoreItemAdapter.MoreItemListener  {




    private FragmentMoreBinding binding;
    private MoreItemAdapter moreItemAdapter;
    /**
     * Parsed from preferences in initViews and read only when sharing, to get the referral code.
     */
    private DriverData user;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMoreBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();

    }
    private void initViews(){
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
        moreItemAdapter = new MoreItemAdapter(this::itemListener);
        // The order in which items are added here is the position order that itemListener switches
        // on; changing one without the other sends taps to the wrong action.
        ArrayList<MoreItemModel> moreItemModelArrayList = new ArrayList<>();
        moreItemModelArrayList.add(new MoreItemModel(R.drawable.ic_lang, getString(R.string.change_language)));
        moreItemModelArrayList.add(new MoreItemModel(R.drawable.ic_contact_us, getString(R.string.contact_us)));
        moreItemModelArrayList.add(new MoreItemModel(R.drawable.ic_about_us, getString(R.string.about_us)));
        moreItemModelArrayList.add(new MoreItemModel(R.drawable.ic_share, getString(R.string.share)));
        moreItemModelArrayList.add(new MoreItemModel(R.drawable.ic_logout, getString(R.string.logout)));
        moreItemAdapter.setMoreItemModelArrayList(moreItemModelArrayList);
        binding.recMore.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recMore.setAdapter(moreItemAdapter);

        // Opening runs the motion layout to its end state and makes lyV clickable; closing
        // reverses both steps.
        binding.imageViewMenu.setOnClickListener(v -> {
            binding.mlMoreFragment.transitionToEnd();
            binding.lyV.setClickable(true);
        });
        binding.include.imgBtnCloseTopNav.setOnClickListener(v -> {
            binding.mlMoreFragment.transitionToStart();
            binding.lyV.setClickable(false);
        });
        // Each navigation entry passes a new fragment instance to intentToFragment, including the
        // entry for this screen itself.
        binding.include.lyNavProfile.setOnClickListener(v -> intentToFragment(new ProfileFragment()));
        binding.include.lyNavHome.setOnClickListener(v -> intentToFragment(new HomeFragment()));
        binding.include.lyNavBalance.setOnClickListener(v -> intentToFragment(new WalletFragment()));
        binding.include.lyNavTrip.setOnClickListener(v -> intentToFragment(new TripHistoryFragment()));
        binding.include.lyNavMore.setOnClickListener(v -> intentToFragment(new MoreFragment()));
    }

    @Override
    public void drawerLock() {

    }

    @Override
    public void itemListener(int pos) {
        // Positions outside 0 to 4 match no case and do nothing.
        switch (pos) {
            case 0:
                homeNavigator.openLanguageFragment();
                break;
            case 1:
                homeNavigator.openContactUsFragment();
                break;
            case 2:
                homeNavigator.openAboutUsFragment();
                break;
            case 3:
                // The share text is referal_msg, a space, the user's referral code, a space and
                // referal_msg1, offered through a chooser titled with the app name.
                String msg1 = getString(R.string.referal_msg) + " " + user.getReferalCode() + " " + getString(R.string.referal_msg1);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, msg1);
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.app_name)));
                break;
            case 4:
              homeNavigator.openLogoutFragment();
                break;
        }
    }
}
