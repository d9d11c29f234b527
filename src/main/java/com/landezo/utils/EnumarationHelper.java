/*
 * Declares a two-valued enum with YES and NO constants.
 */
package com.landezo.utils;

public class EnumarationHelper {

    public enum OpenFromIntent {
        YES,
        NO;
    }
}
