/*
 * Network callback like OnTaskComplete, with an extra ride status integer on success.
 */
package com.landezo.interfaces;

import okhttp3.Response;

public interface OnTaskCompleteForDriver<T> {
    void onSuccess(Response response , boolean data,int rideStatus);
    void onFailure();
}
