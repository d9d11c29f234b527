/*
 * Callback that receives a new agree status as a string.
 */
package com.landezo.interfaces;

public interface OnChangeAgreeStatus {
    void onAgreeChange(String agreeStatus);
}
