package com.landezo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landezo.BuildConfig;
import com.landezo.R;
import com.landezo.databinding.AboutScreenBinding;

/**
 * About screen: the about text, the app's version and a shortcut to contact us.
 */
public class AboutUsFragment extends BaseFragment {

    private AboutScreenBinding binding;

    public AboutUsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AboutScreenBinding.inflate(getLayoutInflater());
        // The text is an HTML string resource, so it follows the app's language.
        binding.webView.loadDataWithBaseURL(null, getString(R.string.about_us_content), "text/html", "utf-8", null);
        binding.tvVersion.setText(BuildConfig.VERSION_NAME);
        binding.imageViewBack.setOnClickListener(v -> homeActivity.onBackPressed());
        binding.llContact.setOnClickListener(v -> homeNavigator.openContactUsFragment());
        return binding.getRoot();
    }

    @Override
    public void drawerLock() {
        homeNavigator.drawerLock(false);
    }
}
