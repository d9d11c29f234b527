/*
 * Network callback: onSuccess gets the raw okhttp Response; onFailure gets nothing.
 */
package com.landezo.interfaces;

import okhttp3.Response;

public interface OnTaskComplete<T> {

    void onSuccess(Response response , boolean data);
    void onFailure();

}
