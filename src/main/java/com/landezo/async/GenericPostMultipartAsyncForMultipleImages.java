package com.landezo.async;

import android.content.Context;

import com.landezo.interfaces.OnTaskComplete;

import java.util.HashMap;

import okhttp3.Response;

/**
 * The document upload: the same multipart POST as GenericPostMultipartAsync, its file part named
 * by pfileParamName (the doc_type key, e.g. registration_image).
 */
public class GenericPostMultipartAsyncForMultipleImages extends GenericPostMultipartAsync {

    public GenericPostMultipartAsyncForMultipleImages(Context context, HashMap<String, String> paramss, String pfileParamName, String path, String accessToken, String methodName, OnTaskComplete<Response> callback) {
        super(context, paramss, pfileParamName, path, accessToken, methodName, callback);
    }
}
