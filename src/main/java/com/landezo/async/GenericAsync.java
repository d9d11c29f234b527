package com.landezo.async;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.landezo.activity.AuthenticationActivity;
import com.landezo.activity.HomeActivity;
import com.landezo.application.ULTIMATE;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a GET to the given URL (its parameters are already in the path as /key/value segments) on
 * a background thread and reports through callback on the main thread.
 */
public class GenericAsync extends AsyncTask<Void, Void, Response> {


    OnTaskComplete<Response> callback;

    boolean success = true;
    boolean error = false;

    Context context;

    private final String methodName;
    private final String accessToken;

    public GenericAsync(Context context, String methodName, String accessToken, OnTaskComplete<Response> callback) {

        this.context = context;
        this.methodName = methodName;
        this.callback = callback;
        this.accessToken = accessToken;

    }

    @Override
    protected Response doInBackground(Void... params) {

        Request request;
        // The token header is added only when accessToken is non-null.
        if (accessToken == null) {
            request = new Request.Builder()
                    .url(methodName)
                    .addHeader(Constant.HEADER_AUTHORIZATION, Constant.AUTHORIZATION_KEY_VALUE)
                    .addHeader(Constant.HEADER_ACCEPT_LANGUAGE, Constant.HEADER_ACCEPT_LANGUAGE_KEY_VALUE)
                    .get()
                    .build();
        } else {
            request = new Request.Builder()
                    .url(methodName)
                    .addHeader(Constant.HEADER_AUTHORIZATION, Constant.AUTHORIZATION_KEY_VALUE)
                    .addHeader(Constant.HEADER_ACCEPT_LANGUAGE, Constant.HEADER_ACCEPT_LANGUAGE_KEY_VALUE)
                    .addHeader(Constant.HEADER_TOCKEN, accessToken)
                    .get()
                    .build();
        }
        // A new client per request, 30 seconds each for connect, write and read.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        Response response = null;
        try {
            DebugLog.e("Request Url ::" + methodName);
            response = okHttpClient.newCall(request).execute();
        } catch (IOException e) {
            success = false;
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Response response) {
        super.onPostExecute(response);
        // A failed call (no response) reports onFailure, here on the main thread.
        if (response == null) {
            callback.onFailure();
            return;
        }
        try {
            // On 401, stored user data is cleared and the login flag set to false. Navigation to
            // authentication happens only from HomeActivity.
            if (response.code() == 401) {
                callback.onSuccess(response, error);
                DataToPref.setSharedPreferanceData(context, "stored_user", "data", "");
                DataToPref.setSharedPreferanceData(context, "stored_user", Constant.ISLOGIN, "false");
                Intent intent = new Intent(context, AuthenticationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (ULTIMATE.currentActivity instanceof HomeActivity) {
                    ULTIMATE.currentActivity.startActivity(intent);
                    ULTIMATE.currentActivity.finish();
                }

            } else
                callback.onSuccess(response, success);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
