/*
 * Lets the user switch the app between two languages and then restarts the app. onCreateView binds
 * the views with ButterKnife and checks the box that matches the stored "language" preference.
 * Tapping a row asks for confirmation. On agreement the boxes are swapped, changeLang saves the
 * code along with a flag marking the language choice as shown, and restartApp relaunches
 * SplashScreen and finishes the current activity.
 */
package com.landezo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landezo.R;
import com.landezo.activity.SplashScreen;
import com.landezo.customfontclass.CustomTextView;
import com.landezo.utils.AlertDialogCallBack;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;

import java.util.Locale;

public class LanguageFragment extends BaseFragment {

    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.CbEnglish)
    CheckBox CbEnglish;
    @BindView(R.id.LinearEnglish)
    LinearLayout LinearEnglish;
    @BindView(R.id.CbFrench)
    CheckBox CbFrench;
    @BindView(R.id.LinearFrench)
    LinearLayout LinearFrench;
    @BindView(R.id.toolBarTitle)
    CustomTextView toolBarTitle;
    private Locale myLocale;
    /**
     * Language code read from preferences when the view is created.
     */
    private String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        ButterKnife.bind(this,view);
        toolBarTitle.setText(R.string.language_fragment_title);
        language = DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "language", "language_data");
            // Only "en" (any case) checks the English box; any other stored value, empty included,
            // checks the second box, the row that saves "ar".
            if (language.equalsIgnoreCase("en")) {
                CbEnglish.setChecked(true);
            } else {
                CbFrench.setChecked(true);
            }


        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
    /**
     * Writes the language code and sets the shown-language flag to "yes"; it needs an attached
     * activity for its context.
     */
    public void changeLang(String lang) {

        DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "language", "language_data",lang);
        DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), Constant.IS_SHOWN_LANGUAGE,Constant.IS_SHOWN_LANGUAGE_OPTION,"yes");
    }

    @Override
    public void drawerLock() {
        homeNavigator.drawerLock(true);
    }

    /**
     * elapsedRealtime of the last accepted row tap, shared by both language rows.
     */
    private long mLastClickTime = 0;

    @OnClick({R.id.LinearEnglish, R.id.LinearFrench,R.id.imageViewBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.LinearEnglish:
                // A tap on either row within 1000 ms of the last accepted tap is dropped, so a
                // double tap can't open two confirmation dialogs.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                AlertDialogCallBack.createDialog(getContext(), getString(R.string.app_name),
                        getString(R.string.change_language_msg), new AlertDialogCallBack.CallBack() {
                    @Override
                    public void onAgree() {
                        // Agreeing while English is already checked does nothing; otherwise the
                        // boxes are swapped, "en" is saved and the app restarts.
                        if (!CbEnglish.isChecked()) {
                            CbEnglish.setChecked(true);
                            CbFrench.setChecked(false);
                            changeLang("en");
                            restartApp();

                        }

                    }

                    @Override
                    public void onDismiss() {
                        AlertDialogCallBack.onDismiss();
                    }
                });

                break;
            case R.id.LinearFrench:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                AlertDialogCallBack.createDialog(getContext(), getString(R.string.app_name),
                        getString(R.string.change_language_msg), new AlertDialogCallBack.CallBack() {
                    @Override
                    public void onAgree() {
                        // This row saves "ar"; otherwise it follows the same rule as the English
                        // row.
                        if (!CbFrench.isChecked()) {
                            CbEnglish.setChecked(false);
                            CbFrench.setChecked(true);
                            changeLang("ar");
                            restartApp();

                        }

                    }

                    @Override
                    public void onDismiss() {
                        AlertDialogCallBack.onDismiss();
                    }
                });

                break;
            case R.id.imageViewBack:
                // The back arrow uses the activity's own back handling.
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Starts SplashScreen and then finishes the hosting activity, so the app comes back through
     * its start screen after the new code is saved.
     */
    public void restartApp() {
        Intent intent = new Intent(getActivity(), SplashScreen.class);
        startActivity(intent);
        getActivity().finish();
    }
}
