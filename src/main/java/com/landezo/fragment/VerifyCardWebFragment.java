/*
 * Shows a card-verification page in a web view and reports its outcome to the backend.
 * setPaymentInfo must supply the page address and reference code before the view is created,
 * because onCreateView loads that address straight away; onViewCreated then reads the stored
 * driver record, whose id and token the save call needs. While pages load, the swipe-refresh
 * spinner follows their progress. Each link the page follows goes through
 * shouldOverrideUrlLoading, which loads it in the same view and compares it with fixed success,
 * cancel and decline addresses. Success sends the driver id and reference code through
 * doCardTranRef; cancel or decline leaves the screen after a delay.
 */
package com.landezo.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landezo.R;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.FragmentVerifyCardWebviewBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.DriverData;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;
import com.landezo.utils.SnackBarAlert;
import com.landezo.widget.AdvancedWebView;
import com.landezo.widget.webview.WebToAppWebClient;
import com.landezo.widget.webview.WebViewInterface;

import java.util.HashMap;

import okhttp3.Response;

public class VerifyCardWebFragment extends BaseFragment implements AdvancedWebView.Listener, SwipeRefreshLayout.OnRefreshListener, WebViewInterface {

    /**
     * Chrome android mobile user-agent
     */
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 4.1.1; "
            + "Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) "
            + "Chrome/18.0.1025.166 Mobile Safari/535.19";
    /**
     * The page to open first and the reference code sent with the save request. Both come only
     * from setPaymentInfo and stay null if it is not called.
     */
    private String paymentUrl;
    private String refCode;
    /**
     * True only while onPageStarted or onPageFinished is changing the spinner, so onRefresh does
     * not reload the page during those changes.
     */
    private boolean onBind;
    private FragmentVerifyCardWebviewBinding binding;
    /**
     * The stored driver record, read in onViewCreated. callSaveCardAPI takes its token from here
     * and getCardTranRefData its id.
     */
    private DriverData user;

    /**
     * Set the payment info
     */
    public void setPaymentInfo(String paymentUrl, String refCode) {
        this.paymentUrl = paymentUrl;
        this.refCode = refCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVerifyCardWebviewBinding.inflate(inflater, container, false);
        binding.toolBar.toolBarTitle.setText(R.string.add_card);
        // The web view is set up here, before onViewCreated runs, so the first page starts loading
        // before user has been read.
        initListeners();
        initWebView();
        return binding.getRoot();
    }

    /**
     * Initialize the listeners
     */
    private void initListeners() {
        binding.toolBar.imageViewBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the driver saved in the app's preferences and parses it into a DriverData.
        user = ParsingHelper.getInstance().userDataParsing(DataToPref.getSharedPreferanceData(requireActivity().getApplicationContext(), "stored_user", "data"));
    }

    private String currentUrl;

    /**
     * Registers this fragment for refresh and page callbacks, turns on JavaScript and DOM storage,
     * and sets a fixed mobile browser user agent. It then loads paymentUrl and attaches a
     * WebToAppWebClient that reports links back through WebViewInterface.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        binding.swipeContainer.setOnRefreshListener(this);

        binding.browser.setListener(this, this);

        binding.browser.requestFocus();
        binding.browser.getSettings().setJavaScriptEnabled(true);
        binding.browser.getSettings().setBuiltInZoomControls(false);
        binding.browser.getSettings().setDatabaseEnabled(true);
        binding.browser.getSettings().setDomStorageEnabled(true);
        binding.browser.setGeolocationEnabled(true);
        binding.browser.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.browser.getSettings().setUserAgentString(USER_AGENT);
        binding.browser.loadUrl(paymentUrl);

        webClient = new WebToAppWebClient(this);
        binding.browser.setWebViewClient(webClient);
    }
    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads the current page, unless the call comes while the page
        // callbacks are changing the spinner themselves.
        if (!onBind)
            binding.browser.reload();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Passes the fragment's pause on to the web view; onDestroy and onResume below do the same
        // for their events.
        binding.browser.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.browser.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.browser.onResume();
    }

    @Override
    public void drawerLock() {
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // The spinner is turned on only if it is not already showing, so a page start during a
        // pull by the driver leaves it as it is. onBind is set around the change so that onRefresh
        // ignores it.
        if (!binding.swipeContainer.isRefreshing()) {
            onBind = true;
            binding.swipeContainer.setRefreshing(true);
            onBind = false;
        }
    }

    @Override
    public void onPageFinished(String url) {
        if (binding.swipeContainer.isRefreshing()) {
            onBind = true;
            binding.swipeContainer.setRefreshing(false);
            onBind = false;
        }
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    public WebToAppWebClient webClient;

    @Override
    public void shouldOverrideUrlLoading(WebView view, String url) {
        // Every intercepted address is loaded into this same view before it is checked, so the
        // success, cancel and decline pages are shown as well as acted on.
        binding.browser.loadUrl(url);
        // Only an exact match, ignoring case, counts. The same address with a query string or a
        // trailing slash does not match.
        if (url.equalsIgnoreCase("https://backend.example/admin/home/success")) {
            callSaveCardAPI();
        } else if(url.equalsIgnoreCase("https://backend.example/admin/home/cancel") || url.equalsIgnoreCase("https://backend.example/admin/home/decline")) {
            try {
                // The cancel or decline page stays on screen for 6000 ms (6 s) before the fragment
                // goes back, unless the driver has left it by then.
                new Handler().postDelayed(() -> {
                    if (isAdded()) requireActivity().onBackPressed();
                }, 6000);
            } catch (IllegalStateException e) {
                // do nothing
            }
        }
    }

    /**
     * Call the Save card API
     */
    private void callSaveCardAPI() {
        // Any dialog already open is dismissed before the progress dialog is shown, so only one is
        // on screen; onSuccess and onFailure both dismiss it again.
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(requireContext());
        CommonImplementation.getInstance().doCardTranRef(getCardTranRefData(), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean showProgressDialog) {
                AlertUtils.dismissDialog();
                String data = null;
                try {
                    // The body is read once as a string and reused for both logging and parsing,
                    // since reading it consumes the response stream.
                    data = response.body().string();
                    DebugLog.e("data is======>" + data + response.code());
                    if (response.code() >= 200) {
                        // If the parsed status is true, the fragment goes back at once. If it is
                        // false, an error snackbar is shown and the fragment goes back after 6000
                        // ms, provided it is still attached.
                        boolean status = ParsingHelper.getInstance().genericResponseParsing(data).getStatus();
                        if(status) {
                            requireActivity().onBackPressed();
                        } else {
                            SnackBarAlert.createSnackBarErrorMessage(getView(), requireContext().getString(R.string.save_card_failed_please_contact_customer_support), requireActivity());
                            new Handler().postDelayed(() -> {
                                if (isAdded()) requireActivity().onBackPressed();
                            }, 6000);
                        }
                    } else if(response.code() == 400) {
                        GenericResponse response1 = ParsingHelper.getInstance().genericResponseParsing(data);
                        SnackBarAlert.createSnackBarErrorMessage(getView(), response1.getMessage(), requireActivity());
                    }
                } catch (Exception e) {
                    // Any failure in reading or parsing, including a null body, is only printed,
                    // and nothing navigates away from the page.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // A network failure only removes the progress dialog; no message is shown and the
                // page stays open.
                AlertUtils.dismissDialog();
            }
        });
    }

    /**
     * Build the card transaction reference request parameters
     */
    private HashMap<String, String> getCardTranRefData() {
        // The request has two entries: driver_id from the stored driver and orderref from
        // setPaymentInfo. A null refCode is put in as a null value, which HashMap accepts.
        HashMap<String, String> params=new HashMap<>();
        params.put("driver_id", user.getId());
        params.put("orderref", refCode);
        return params;
    }

}
