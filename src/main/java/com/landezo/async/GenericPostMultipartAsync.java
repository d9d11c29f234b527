/*
 * Sends one multipart form POST on a background thread and reports back through an OnTaskComplete
 * callback on the main thread. doInBackground adds each string parameter as a form part, plus an
 * optional PNG file part. It picks headers by whether an access token is given and runs the call
 * synchronously with 30-second connect, write and read timeouts. onPostExecute sends I/O failures
 * to onFailure. A 401 reply is passed on with the flag false, clears the stored user data and
 * login flag, and reopens authentication when the current activity is the home screen. Any other
 * reply, whatever its status code, goes to onSuccess with true.
 */
package com.landezo.async;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.landezo.R;
import com.landezo.activity.AuthenticationActivity;
import com.landezo.activity.HomeActivity;
import com.landezo.application.ULTIMATE;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GenericPostMultipartAsync extends AsyncTask<Void, Void, Response> {


    OnTaskComplete<Response> callback;

    /**
     * Cleared only when the call throws; onPostExecute reads it to choose onFailure.
     */
    boolean success = true;
    /**
     * Always false; it is the flag onSuccess receives on a 401 reply.
     */
    boolean error = false;

    Context context;


    String path;
    private final String methodName;
    private final String accessToken;

    /**
     * Must not be null whenever path is set, because isEmpty is called on it.
     */
    private final String fileParamName;
    HashMap<String, String> param;

    public GenericPostMultipartAsync(Context context, HashMap<String, String> paramss, String pfileParamName, String path, String accessToken, String methodName, OnTaskComplete<Response> callback) {

        this.context = context;
        this.methodName = methodName;
        this.fileParamName = pfileParamName;
        param = paramss;
        this.path = path;
        this.callback = callback;
        this.accessToken = accessToken;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Response doInBackground(Void... params) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        for (Map.Entry<String, String> entry : param.entrySet()) {

            builder.addFormDataPart(entry.getKey(), entry.getValue());
            // Parameter logging is skipped for URLs containing the UPDATE_LATLNG resource string.
            if (!methodName.contains(context.getResources().getString(R.string.UPDATE_LATLNG)))
                DebugLog.d(entry.getKey() + "  " + entry.getValue());
        }

        // With a null path no file part is sent. The part is named fileParamName, or profile_image
        // when that is empty, and typed image/png.
        if (path != null) {
            File file = new File(path);
            DebugLog.e("path of image is"+file.getPath());
            MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
            builder.addFormDataPart(fileParamName.isEmpty() ? "profile_image" : fileParamName, file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
        }


        MultipartBody multipartBody = builder.build();

        Request request;
        // Both branches send the same authorization and language headers; only with a token is the
        // token header added.
        if (accessToken == null) {
            request = new Request.Builder()
                    .url(methodName)
                    .addHeader(Constant.HEADER_AUTHORIZATION, Constant.AUTHORIZATION_KEY_VALUE)
                    .addHeader(Constant.HEADER_ACCEPT_LANGUAGE, Constant.HEADER_ACCEPT_LANGUAGE_KEY_VALUE)
                    .post(multipartBody)
                    .build();
        } else {
            request = new Request.Builder()
                    .url(methodName)
                    .addHeader(Constant.HEADER_AUTHORIZATION, Constant.AUTHORIZATION_KEY_VALUE)
                    .addHeader(Constant.HEADER_ACCEPT_LANGUAGE, Constant.HEADER_ACCEPT_LANGUAGE_KEY_VALUE)
                    .addHeader(Constant.HEADER_TOCKEN, accessToken)
                    .post(multipartBody)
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
            if (!methodName.contains(context.getResources().getString(R.string.UPDATE_LATLNG)))
                DebugLog.e("Request Url ::" + methodName);

            // execute blocks this background thread until the reply headers arrive or a timeout
            // throws.
            response = okHttpClient.newCall(request).execute();
        } catch (IOException e) {
            // null is then returned, and onPostExecute calls onFailure on the main thread, so
            // onSuccess is not called.
            success = false;
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Response response) {
        super.onPostExecute(response);
        if (!success) {
            callback.onFailure();
            return;
        }
        try {
            // The callback gets the 401 reply first with the flag false; the stored user and login
            // flag are reset after it returns.
            if (response.code() == 401) {
                callback.onSuccess(response, error);
                DataToPref.setSharedPreferanceData(context, "stored_user", "data", "");
                DataToPref.setSharedPreferanceData(context, "stored_user", Constant.ISLOGIN, "false");
                Intent intent = new Intent(context, AuthenticationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Authentication is reopened only when the registered current activity is the home
                // screen; otherwise the stored data is cleared and no screen changes.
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
