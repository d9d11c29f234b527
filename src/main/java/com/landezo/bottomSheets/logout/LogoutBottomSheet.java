/*
 * Confirmation bottom sheet for logging out. Confirm calls a LogoutListener and then dismisses;
 * cancel and the close icon only dismiss. The listener comes from the constructor or, when that is
 * absent, is looked up in onCreate from the parent fragment and then from the host activity.
 */
package com.landezo.bottomSheets.logout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landezo.R;
import com.landezo.bottomSheets.BaseBottomSheet;
import com.landezo.databinding.FragmentLogoutBottomSheetBinding;

public class LogoutBottomSheet extends BaseBottomSheet {
    private FragmentLogoutBottomSheetBinding binding;
    private LogoutListener listener;

    public LogoutBottomSheet() {
    }

    public LogoutBottomSheet(LogoutListener logoutListener) {
        listener = logoutListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A listener passed to the constructor is lost when the framework recreates the fragment
        // through the no-arg constructor, so it is resolved again here, parent fragment first; if
        // neither implements the interface, the sheet closes itself.
        if (listener == null) {
            if (getParentFragment() instanceof LogoutListener) {
                listener = (LogoutListener) getParentFragment();
            } else if (getActivity() instanceof LogoutListener) {
                listener = (LogoutListener) getActivity();
            } else {
                dismiss();
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLogoutBottomSheetBinding.inflate(getLayoutInflater());
        initEvent();
        return binding.getRoot();
    }

    private void initEvent() {
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.imgDismiss.setOnClickListener(v -> {
            dismiss();
        });

        binding.btnLogout.setOnClickListener(v -> {
            // The listener runs before dismiss, while the sheet is still attached.
            listener.logoutListener();
            dismiss();
        });
    }

    /**
     * Implemented by the parent fragment or activity, or passed in directly, to carry out the
     * logout.
     */
    public interface LogoutListener {
        void logoutListener();
    }
}
