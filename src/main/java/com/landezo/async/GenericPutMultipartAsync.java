/*
 * Sends one PUT with a URL-encoded form body on a background thread and reports to an
 * OnTaskComplete callback on the main thread. doInBackground builds the body from the parameter
 * map, adds the token header only when a token is given, and executes the call with 30-second
 * timeouts. onPostExecute decides by whether a reply came back. A missing reply goes to onFailure.
 * A 401 reply clears the stored user and login flag and may return to authentication. Any other
 * reply goes to onSuccess with true.
 */
package com.landezo.async;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.landezo.activity.AuthenticationActivity;
import com.landezo.activity.HomeActivity;
import com.landezo.application.ULTIMATE;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GenericPutMultipartAsync extends AsyncTask<Void, Void, Response> {


    OnTaskComplete<Response> callback;

    /**
     * Set false on an I/O failure, but onPostExecute tests the reply for null instead, so
     * onSuccess always receives true here.
     */
    boolean success = true;
    /**
     * Always false; it is the flag onSuccess receives on a 401 reply.
     */
    boolean error = false;

    Context context;

    private final String methodName;
    private final String accessToken;

    HashMap<String, String> param;

    public GenericPutMultipartAsync(Context context, HashMap<String, String> paramss, String accessToken, String methodName, OnTaskComplete<Response> callback) {

        this.context = context;
        this.methodName = methodName;
        param = paramss;
        this.callback = callback;
        this.accessToken = accessToken;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Response doInBackground(Void... params) {

        MediaType urlencoded = MediaType.parse("application/x-www-form-urlencoded");
        String paramas="";
        // Keys and values are percent-encoded as UTF-8 and joined in HashMap iteration order: {a=1,
        // b=x&y} gives "a=1&b=x%26y&". The map needs at least one entry, since trimming an empty
        // string uses end index -1 and throws.
        for (Map.Entry<String, String> entry : param.entrySet()) {
            paramas= paramas +Uri.encode(entry.getKey())+ "=" + Uri.encode(entry.getValue())+"&";
        }
        // drop the trailing '&'
        String subBody=paramas.substring(0,paramas.length()-1);

        // The whole encoded body, every parameter value included, is logged under the Request Url
        // label.
        DebugLog.e("Request Url ::" + subBody);

        RequestBody body = RequestBody.create(urlencoded, subBody);

        Request request;
        // Both branches send the same authorization and language headers; only with a token is the
        // token header added.
        if (accessToken == null) {
            request = new Request.Builder()
                    .url(methodName)
                    .addHeader(Constant.HEADER_AUTHORIZATION, Constant.AUTHORIZATION_KEY_VALUE)
                    .addHeader(Constant.HEADER_ACCEPT_LANGUAGE, Constant.HEADER_ACCEPT_LANGUAGE_KEY_VALUE)
                    .put(body)
                    .build();
        } else {
            request = new Request.Builder()
                    .url(methodName)
                    .addHeader(Constant.HEADER_AUTHORIZATION, Constant.AUTHORIZATION_KEY_VALUE)
                    .addHeader(Constant.HEADER_ACCEPT_LANGUAGE, Constant.HEADER_ACCEPT_LANGUAGE_KEY_VALUE)
                    .addHeader(Constant.HEADER_TOCKEN, accessToken)
                    .put(body)
                    .build();
        }
        // A new client is built for each request, so tasks share no connection pool.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        Response response = null;
        try {
            DebugLog.e("Request Url ::" + methodName);
            // execute blocks this background thread until the reply headers arrive or a timeout
            // throws.
            response = okHttpClient.newCall(request).execute();
        } catch (IOException e) {
            // null is then returned, and onPostExecute calls onFailure on the main thread.
            success = false;
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Response response) {
        super.onPostExecute(response);
        // A null reply only comes from an IOException in doInBackground, so this branch is the
        // failure case.
        if (response == null) {
            callback.onFailure();
            return;
        }
        try {
            // The callback gets the 401 reply first with the flag false; the stored user data and
            // login flag are reset afterwards.
            if (response.code() == 401) {
                callback.onSuccess(response, error);
                DataToPref.setSharedPreferanceData(context, "stored_user", "data", "");
                DataToPref.setSharedPreferanceData(context, "stored_user", Constant.ISLOGIN, "false");
                Intent intent = new Intent(context, AuthenticationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Authentication is reopened only when the registered current activity is the home
                // screen; otherwise no screen changes.
                if (ULTIMATE.currentActivity instanceof HomeActivity) {
                    ULTIMATE.currentActivity.startActivity(intent);
                    ULTIMATE.currentActivity.finish();
                }

            } else
                callback.onSuccess(response, success);
        } catch (Exception e) {
            // Exceptions from the callback or the preference writes are printed and not rethrown.
            e.printStackTrace();
        }
    }


}
