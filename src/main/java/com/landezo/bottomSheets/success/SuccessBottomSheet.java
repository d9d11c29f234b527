/*
 * Shows a success sheet that closes itself 2500 ms after its view is created. It then asks the
 * inherited homeNavigator to open the profile screen.
 */
package com.landezo.bottomSheets.success;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.landezo.R;
import com.landezo.bottomSheets.BaseBottomSheet;
import com.landezo.databinding.FragmentSuccessBottomSheetBinding;

public class SuccessBottomSheet extends BaseBottomSheet {
    private FragmentSuccessBottomSheetBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSuccessBottomSheetBinding.inflate(getLayoutInflater());
        handler();
        return binding.getRoot();
    }

    private void handler() {
        // The no-argument Handler uses the looper of the calling thread. onCreateView runs on the
        // main thread, so the Runnable also runs there and may touch the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The sheet is dismissed first, so the profile screen opens with the sheet already
                // closing.
                dismiss();
                homeNavigator.openProfileFragment();
            }
        }, 2500);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
