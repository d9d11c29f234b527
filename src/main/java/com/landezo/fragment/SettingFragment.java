/*
 * Shows the settings screen by inflating setting_layout, binding its views through ButterKnife,
 * and setting the toolbar title. Taps on the menu icon or on any of the five settings entries go
 * to one handler, which passes them to the matching homeNavigator call. The fragment keeps no
 * state of its own beyond its bound view fields.
 */
package com.landezo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.toolBarTitle)
    CustomTextView toolBarTitle;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.txtLanguage)
    CustomTextView txtLanguage;
    @BindView(R.id.txtPayment)
    CustomTextView txtPayment;
    @BindView(R.id.txtEditDocument)
    CustomTextView txtEditDocument;
    @BindView(R.id.txtContact)
    CustomTextView txtContact;
    @BindView(R.id.txtChangePassword)
    CustomTextView txtChangePassword;


    public SettingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        View view = inflater.inflate(R.layout.setting_layout, container, false);
        // Binding must come before the toolbar title is set below, because until then toolBarTitle
        // and the other annotated fields are still null.
        ButterKnife.bind(this, view);
        // homeNavigator is inherited from BaseFragment and must already be set when the view is
        // created, or this call throws a NullPointerException. The drawer is closed each time this
        // view is built, so arriving here from the drawer leaves it shut.
        homeNavigator.closeDrawerWhenOpenNewFragment();
        toolBarTitle.setText(R.string.settings);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Does nothing for this screen.
     */
    @Override
    public void drawerLock() {

    }

    /**
     * One handler serves all six ids and dispatches on view.getId(). An id that is not listed in
     * the switch falls through without any action.
     */
    @OnClick({R.id.menu, R.id.txtChangePassword, R.id.txtContact, R.id.txtEditDocument, R.id.txtLanguage, R.id.txtPayment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu:
                homeNavigator.openDrawer();
                break;
            case R.id.txtChangePassword:
                homeNavigator.openChangePasswordFragment();
                break;
            case R.id.txtContact:
                homeNavigator.openContactUsFragment();
                break;
            case R.id.txtEditDocument:
                homeNavigator.openEditDocumentFragment(true);
                break;
            case R.id.txtLanguage:
                homeNavigator.openLanguageFragment();
                break;
            case R.id.txtPayment:
                homeNavigator.openMyCardsFragment();
                break;
        }
    }
}
