/*
 * Turns each driver-app server operation into one background request. Every request method joins
 * the MAINURL string resource with an operation-specific resource, picks one of four task types
 * and starts it with execute: GenericAsync gets the pairs folded into the path by buildRequestUrl,
 * while GenericPostMultipartAsync, GenericPutMultipartAsync and the multi-image post task get the
 * pairs as a map. Results come back through an anonymous listener that passes onSuccess and
 * onFailure straight to the caller's listener. All state lives in one eagerly created singleton
 * reached through getInstance, and each call overwrites its shared onTaskComplete field.
 */
package com.landezo.dao;

import android.content.Context;
import android.util.Log;

import com.landezo.R;
import com.landezo.application.ULTIMATE;
import com.landezo.async.GenericAsync;
import com.landezo.async.GenericPostMultipartAsync;
import com.landezo.async.GenericPostMultipartAsyncForMultipleImages;
import com.landezo.async.GenericPutMultipartAsync;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.interfaces.OnTaskCompleteForDriver;
import com.landezo.utils.DebugLog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Singleton holding one request method per server operation; no method returns a value, so a
 * caller learns the outcome only through the OnTaskComplete it hands in, after the started task
 * finishes.
 */
public class CommonImplementation implements CommonInterface {
    /**
     * Created while the class initialises, so the private constructor runs once, the first time
     * anything touches this class, and getInstance just hands back this same object.
     */
    public static CommonImplementation ourInstance = new CommonImplementation();
    /**
     * Set once in the constructor and read by every request method to resolve the MAINURL and
     * endpoint string resources; some methods also pass it to the task they start.
     */
    Context context;
    /**
     * Holds the listener of the most recent call, since every request method overwrites it. The
     * wrappers call the final parameter of their own method, which shadows this field, so each
     * response reaches the listener of the call that started it even after a later call has
     * replaced the field.
     */
    OnTaskComplete onTaskComplete;
    OnTaskCompleteForDriver onTaskCompleteForDriver;
    String requesturl;

    /**
     * Returns the instance built during class initialisation; no lazy creation or locking happens
     * here.
     */
    public static CommonImplementation getInstance() {
        return ourInstance;
    }

    /**
     * Private so that ourInstance stays the only instance; the context is captured from
     * ULTIMATE.getInstance() at this moment and is never refreshed afterwards.
     */
    private CommonImplementation() {
        context = ULTIMATE.getInstance();
    }

    /**
     * Sends the login pairs as the map of a GenericPutMultipartAsync together with the token;
     * unlike the GenericAsync methods, nothing is appended to the URL, so the pairs travel only
     * through the task.
     */
    @Override
    public void doLogin(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;

        // The two resources are concatenated with no separator in between, so any slash between
        // base and endpoint has to be part of one of the strings; the same rule holds for every
        // URL built below.
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.LOGIN);

        // The anonymous listener only forwards both callbacks unchanged, so any handling of the
        // Response, including reading its body, is left to the caller's listener.
        new GenericPutMultipartAsync(ULTIMATE.getInstance(), kv, auth_token, url, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();

    }

    /**
     * Posts the sign-up pairs as a multipart request with userImagePath handed to the task as its
     * file path; the empty string argument before it is passed the same way in every
     * GenericPostMultipartAsync call in this class.
     */
    @Override
    public void doSignUp(HashMap<String, String> kv, String auth_token, String userImagePath, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;

        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.SIGNUP);

        // Uses the cached context field here, where doLogin passed ULTIMATE.getInstance(); both
        // come from the same accessor that the constructor read.
        new GenericPostMultipartAsync(context, kv, "", userImagePath, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Same request shape as doSignUp, a multipart post carrying the pairs and userImagePath, aimed
     * at the EDIT_PROFILE endpoint instead.
     */
    @Override
    public void doEditProfile(HashMap<String, String> kv, String auth_token, String userImagePath, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;

        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.EDIT_PROFILE);

        new GenericPostMultipartAsync(context, kv, "", userImagePath, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Multipart post with the pairs only; null sits where doSignUp passes an image path, and the
     * later multipart posts without a file follow the same pattern.
     */
    @Override
    public void doForgotPassword(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;

        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.FORGOT_PASSWORD);

        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Sends no body map: all pairs are moved into the URL path by buildRequestUrl before
     * GenericAsync runs. For example, the pair order_id=42 turns the base ORDER_STATUS URL into
     * that URL followed by /order_id/42.
     */
    @Override
    public void doStateManagement(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;

        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.ORDER_STATUS);

        // This local shadows the requesturl field, which keeps its old value; the same holds in
        // every method that declares this local.
        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Multipart post of the pairs to the DELETE_DRIVER endpoint with no file; the outcome reaches
     * the caller only through onTaskComplete.
     */
    @Override
    public void doDeleteAccount(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;

        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.DELETE_DRIVER);

        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Builds the CHECK_VERSION URL with the pairs as path segments and runs it through
     * GenericAsync; an empty map leaves the base URL unchanged.
     */
    @Override
    public void checkVersion(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;

        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.CHECK_VERSION);

        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Path-segment request to DRIVER_PAYMENT_CTGRY; the url is assembled here, one line before the
     * task starts, with the same buildRequestUrl folding as the other GenericAsync methods.
     */
    @Override
    public void getPaymentCategories(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.DRIVER_PAYMENT_CTGRY);

        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Puts the past-order filter pairs into the path and starts GenericAsync; the result goes
     * unchanged to the caller's listener.
     */
    @Override
    public void doPastOrder(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;

        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.PAST_ORDER);

        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Same shape as doPastOrder against the FUTURE_ORDER endpoint: pairs become path segments, and
     * GenericAsync carries the token.
     */
    @Override
    public void doFutureOrder(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;

        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.FUTURE_ORDER);
        String requesturl = buildRequestUrl(kv, url);

        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Sends the cancel pairs as the map of GenericPutMultipartAsync, using the cached context
     * where doLogin and doResendOtp pass ULTIMATE.getInstance().
     */
    @Override
    public void doCancelOrder(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.CANCEL_ORDER);

        new GenericPutMultipartAsync(context, kv, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();

    }

    /**
     * The logout pairs go into the path rather than a body, so whatever identifies the session
     * here must be one of the map entries or the token.
     */
    @Override
    public void doLogOut(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.LOGOUT);

        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Rating pairs travel as the map of GenericPutMultipartAsync; nothing is appended to the
     * RATE_AND_REVIEW URL.
     */
    @Override
    public void doRateAndReview(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.RATE_AND_REVIEW);

        new GenericPutMultipartAsync(context, kv, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Multipart post with no file; the password pairs are sent only as form data, never placed in
     * the URL.
     */
    @Override
    public void doChangePassword(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.CHANGE_PASSWORD);

        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * OTP verification goes through buildRequestUrl, so each pair, the code included, becomes part
     * of the URL path passed to GenericAsync.
     */
    @Override
    public void doOtp(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.VERIFY_OTP);
        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Resend goes through GenericPutMultipartAsync with the pairs as its map, while doOtp puts the
     * pairs in the path and doSendOtp posts them.
     */
    @Override
    public void doResendOtp(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.RESEND_OTP);
        new GenericPutMultipartAsync(ULTIMATE.getInstance(), kv, auth_token, url, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Takes no map and skips buildRequestUrl; the bare GET_RATING_LIST URL and the token are all
     * the task receives.
     */
    @Override
    public void doRatingList(String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.GET_RATING_LIST);

        new GenericAsync(ULTIMATE.getInstance(), url, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * The pairs become path segments of GET_ORDER_DATA before GenericAsync starts.
     */
    @Override
    public void doGetOrderData(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.GET_ORDER_DATA);
        String requesturl = buildRequestUrl(kv, url);
        // Writes the full assembled URL, path pairs included, to logcat under the tag liquor
        // before the request starts.
        Log.d("liquor", requesturl);
        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Multipart post of the contact form pairs with no file to CONTACT_US_API.
     */
    @Override
    public void doContactUs(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.CONTACT_US_API);
        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Uploads two document images along with the pairs through the multi-image post task.
     */
    @Override
    public void doUploadDocuments(HashMap<String, String> kv, String auth_token, String LicenseImagePath, String LicenseImagePath2, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.UPLOAD_DOCUMENT);

        // The second path, LicenseImagePath2, is passed before LicenseImagePath, so the task
        // receives them in the reverse of the parameter order.
        new GenericPostMultipartAsyncForMultipleImages(context, kv, LicenseImagePath2, LicenseImagePath, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Multipart post of the bank pairs with no file; the string parameter s is not read in this
     * method.
     */
    @Override
    public void doBankDetails(HashMap<String, String> kv, String auth_token, String s, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.SAVE_BANK_DETAIL);

        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Sends the location pairs as multipart form data with no file to UPDATE_LATLNG; each call
     * starts a separate task, so frequent updates mean frequent requests.
     */
    @Override
    public void doUpdateDriverLatLng(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.UPDATE_LATLNG);

        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Availability toggle sent as path segments through GenericAsync, with the cached context
     * field instead of ULTIMATE.getInstance().
     */
    @Override
    public void doServiceONOFF(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.SERVICE_ON_OFF);

        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(context, requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Multipart post of the wallet pairs with no file to UPDATE_WALLET; nothing in the URL changes
     * with the pairs.
     */
    @Override
    public void setWalletBalance(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.UPDATE_WALLET);

        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Decline request: the pairs identify the request through the path, as /key/value segments
     * appended to DECLINE_REQUEST.
     */
    @Override
    public void doDeclineRequest(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.DECLINE_REQUEST);

        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(context, requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Accept order: same path-segment pattern through GenericAsync, with the cached context.
     */
    @Override
    public void doAcceptOrder(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.ACCEPT_ORDER);

        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(context, requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Arrival at pickup sent as path segments of TRIP_ARRIVED_AT_PICKUP; no body map reaches the
     * task.
     */
    @Override
    public void doArrivedAtPickup(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.TRIP_ARRIVED_AT_PICKUP);

        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(context, requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Pickup confirmation sent as path segments of PICKUP through GenericAsync.
     */
    @Override
    public void doPickUp(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.PICKUP);

        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(context, requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Multipart POST with the pairs as fields and the file at DropOffPath attached.
     */
    @Override
    public void doDropOff(HashMap<String, String> kv, String auth_token, String DropOffPath, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        // Named DROP here but built the same way as url in the other methods, from MAINURL plus
        // the DROP resource.
        String DROP = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.DROP);

        // DropOffPath goes in the file-path position, where doSignUp passes userImagePath and the
        // form-only posts pass null.
        new GenericPostMultipartAsync(context, kv, "", DropOffPath, auth_token, DROP, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Fetches the driver's documents with the pairs in the path of GET_DERIVER_DOCUMENTS, using
     * the resource name exactly as spelled.
     */
    @Override
    public void doGetDriverDocuments(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.GET_DERIVER_DOCUMENTS);
        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(context, requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Same shape as doUploadDocuments against EDIT_DOCUMENT: two image paths plus the pairs
     * through the multi-image post task.
     */
    @Override
    public void doEditDocuments(HashMap<String, String> kv, String auth_token, String LicenceImagePath, String LicenceImagePath2, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.EDIT_DOCUMENT);
        // LicenceImagePath2 again precedes LicenceImagePath, matching the argument order used in
        // doUploadDocuments.
        new GenericPostMultipartAsyncForMultipleImages(context, kv, LicenceImagePath2, LicenceImagePath, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Multipart post of the edited bank pairs with no file; s is not read here, as in
     * doBankDetails.
     */
    @Override
    public void doEditBankDetails(HashMap<String, String> kv, String auth_token, String s, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.EDIT_BANK_DETAILS);

        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();

    }

    /**
     * Multipart post of the pairs to SEND_OTP; doOtp then verifies through path segments and
     * doResendOtp uses the put task.
     */
    @Override
    public void doSendOtp(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.SEND_OTP);
        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Sends the money request pairs as the map of GenericPutMultipartAsync with
     * ULTIMATE.getInstance() as context.
     */
    @Override
    public void doAddSaryMoney(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.ADD_SARY_MONEY);
        // Logs only the endpoint URL under tag driverRequestMoney; the pairs are not logged
        // because they are not part of the URL.
        Log.d("driverRequestMoney", url);
        new GenericPutMultipartAsync(ULTIMATE.getInstance(), kv, auth_token, url, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    public void doWithdrawMoney(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.WITHDRAW_MONEY);

        // Logs the endpoint URL under tag driverWithdrawMoney before the task starts, so the log
        // entry appears even if the request later fails.
        Log.d("driverWithdrawMoney", url);
        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Driver details request: pairs become path segments of GET_DRIVER_DETAILS, sent through
     * GenericAsync.
     */
    @Override
    public void doGetDriverDetails(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.GET_DRIVER_DETAILS);

        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Terms request with the pairs folded into the path; the next method requests the terms
     * content without any pairs.
     */
    @Override
    public void doGetDriverTermsConditions(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.GET_DRIVER_TERMS_CONDITIONS);

        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Takes no map and passes null to buildRequestUrl, which returns the
     * GET_DRIVER_TERMS_CONDITIONS_CONTENT URL unchanged.
     */
    @Override
    public void doGetDriverTermsConditionsContent(String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.GET_DRIVER_TERMS_CONDITIONS_CONTENT);
        String requesturl = buildRequestUrl(null, url);
        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Posts the terms acceptance with the pairs sent twice: once as /key/value path segments and
     * once as multipart form fields. For example, a single pair accepted=1 gives
     * POST_DRIVER_TERMS_CONDITIONS followed by /accepted/1, and the same pair is also in the body.
     */
    @Override
    public void doPostTermsConditions(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.POST_DRIVER_TERMS_CONDITIONS);

        String requesturl = buildRequestUrl(kv, url);
        new GenericPostMultipartAsync(context, kv, "", null, auth_token, requesturl, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Same double placement as doPostTermsConditions: the recharge pairs appear in both the path
     * and the multipart body.
     */
    @Override
    public void doPostRechargeCard(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.POST_DRIVER_RECHARGE_CARD);

        String requesturl = buildRequestUrl(kv, url);
        new GenericPostMultipartAsync(context, kv, "", null, auth_token, requesturl, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Multipart post of the direction pairs to DIRECTIONS; the pairs stay out of the URL.
     */
    @Override
    public void doDirections(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.DIRECTIONS);

        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Multipart post of the card verification pairs with no file to DRIVER_CARDS_VERIFY.
     */
    @Override
    public void doDriverCardVerify(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.DRIVER_CARDS_VERIFY);

        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Takes no map; null makes buildRequestUrl return the CITIES URL unchanged, so the call is
     * equivalent to using url directly.
     */
    @Override
    public void getCities(String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.CITIES);

        String requesturl = buildRequestUrl(null, url);
        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }


    public void doDriverCards(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.DRIVER_CARDS);

        String requesturl = buildRequestUrl(kv, url);
        new GenericAsync(ULTIMATE.getInstance(), requesturl, auth_token, new OnTaskComplete() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Pairs go into both the URL path and the multipart body, as in doPostTermsConditions, for the
     * SET_CARD_DEFAULT endpoint.
     */
    public void doSetCardDefault(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.SET_CARD_DEFAULT);
        String requesturl = buildRequestUrl(kv, url);
        new GenericPostMultipartAsync(context, kv, "", null, auth_token, requesturl, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Pairs go into both the path and the body for DELETE_THIS_CARD; each call starts a new task,
     * so two calls send two requests.
     */
    public void doDeleteThisCard(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.DELETE_THIS_CARD);
        String requesturl = buildRequestUrl(kv, url);
        new GenericPostMultipartAsync(context, kv, "", null, auth_token, requesturl, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    /**
     * Multipart post of the transaction-reference pairs with no file to CARD_TRANREF; the URL is
     * used without path segments.
     */
    public void doCardTranRef(HashMap<String, String> kv, String auth_token, final OnTaskComplete onTaskComplete) {
        this.onTaskComplete = onTaskComplete;
        String url = context.getResources().getString(R.string.MAINURL) + context.getResources().getString(R.string.CARD_TRANREF);
        new GenericPostMultipartAsync(context, kv, "", null, auth_token, url, new OnTaskComplete<Response>() {
            @Override
            public void onSuccess(Response resp, boolean isNetworkAvailable) {
                onTaskComplete.onSuccess(resp, isNetworkAvailable);
            }

            @Override
            public void onFailure() {
                onTaskComplete.onFailure();
            }
        }).execute();
    }

    // Appends each map entry to the URL as "/key/value" path segments.
    private String buildRequestUrl(HashMap<String, String> kv, String url) {

        // A null map, as passed by getCities and doGetDriverTermsConditionsContent, skips the loop
        // and returns the base URL; an empty map gives the same result.
        if (kv != null) {
            // Segments follow HashMap iteration order, which depends on the keys' hashes rather
            // than the order the caller inserted them, so code that needs a fixed segment order
            // cannot rely on insertion order.
            for (Map.Entry<String, String> entry : kv.entrySet()) {
                // Logs each pair through DebugLog as the key, two spaces, then the value, before
                // it is appended.
                DebugLog.d(entry.getKey() + "  " + entry.getValue());

                // Each pass adds two segments. With url base/x and pairs a=1 and b=2 visited in
                // that order, the result is base/x/a/1/b/2. A null value is concatenated as the
                // text null.
                url = url + "/" + entry.getKey() + "/" + entry.getValue();
            }
        }
        // Only the local copy of url was reassigned; the caller's string is unchanged, and the
        // built string is what the task receives.
        return url;
    }
}
