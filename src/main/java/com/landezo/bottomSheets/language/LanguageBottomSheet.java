/*
 * Bottom sheet that lets the user choose between English and Arabic. When it opens, it checks the
 * radio button that matches the current language id. Tapping a language row saves that language
 * code, and a flag saying the language option was shown, to shared preferences straight away; it
 * also updates the in-memory ride state. The confirm button relaunches the splash screen and
 * finishes the host activity, while the close icon only dismisses the sheet, so the last tapped
 * choice stays saved either way.
 */
package com.landezo.bottomSheets.language;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.landezo.R;
import com.landezo.activity.SplashScreen;
import com.landezo.application.ULTIMATE;
import com.landezo.bottomSheets.BaseBottomSheet;
import com.landezo.databinding.FragmentLanguageBottomSheetBinding;
import com.landezo.utils.CommonMethods;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;

public class LanguageBottomSheet extends BaseBottomSheet {
    private FragmentLanguageBottomSheetBinding binding;
    private Context context;
    private BottomSheetDialog chgLangBottomSheet;
    private Activity currentActivity;

    /**
     * Public no-arg constructor lets the framework recreate the fragment; on that path the
     * context, activity and dialog fields stay null.
     */
    public LanguageBottomSheet() {
    }

    /**
     * Keeps the caller's context and activity and builds a BottomSheetDialog from that context.
     */
    public LanguageBottomSheet(Context context, Activity currentActivity) {
        this.context = context;
        this.currentActivity = currentActivity;
        chgLangBottomSheet = new BottomSheetDialog(context);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLanguageBottomSheetBinding.inflate(getLayoutInflater());
        // A language id of "0" checks Arabic; every other value checks English.
        if (CommonMethods.getLanguageId(getContext()).equals("0")) {
            binding.radioArabic.setChecked(true);
        } else {
            binding.radioEnglish.setChecked(true);
        }
        listenerButton();
        return binding.getRoot();
    }

    public void listenerButton() {
        binding.lyEnglish.setOnClickListener(v -> {
            binding.radioEnglish.setChecked(true);
            binding.radioArabic.setChecked(false);

            // The choice is written before any restart, so closing the sheet with the dismiss icon
            // still keeps it.
            DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "language", "language_data", "en");
            DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), Constant.IS_SHOWN_LANGUAGE, Constant.IS_SHOWN_LANGUAGE_OPTION, "yes");
            // Marks on the shared ride state that the language option has been shown, matching the
            // preference written just above.
            ULTIMATE.currentRide.setShownLanguageOption(true);
            binding.radioEnglish.setChecked(true);
            binding.radioArabic.setChecked(false);
        });

        binding.lyArabic.setOnClickListener(v -> {
            binding.radioEnglish.setChecked(false);
            binding.radioArabic.setChecked(true);

            // Same steps as the English row, with "ar" as the stored code.
            DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "language", "language_data", "ar");
            DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), Constant.IS_SHOWN_LANGUAGE, Constant.IS_SHOWN_LANGUAGE_OPTION, "yes");
            ULTIMATE.currentRide.setShownLanguageOption(true);
            binding.radioArabic.setChecked(true);
            binding.radioEnglish.setChecked(false);
        });

        binding.imgDismiss.setOnClickListener(v -> {
            dismiss();
        });

        // Writes nothing itself; it relies on a row having been tapped or on the value already
        // saved, then restarts from the splash screen and finishes the current activity.
        binding.languageChangeBtn.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SplashScreen.class));
            getActivity().finish();
        });
    }
}
