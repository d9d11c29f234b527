package com.landezo.error;

/**
 * Static holders for crash-report settings. FILES_PATH has no default and stays null until
 * something assigns it; the device and app fields start as "unknown".
 */
public class G {
    /**
     * Website we send the errors to<br/>
     * Make sure it has a trailing /
     */
    public static String URL = "http://trace.nullwire.com/collect/";

    /**
     * Version of TraceAndroid
     */
    public static String TraceVersion = "0.3.0";
    
    public static String TraceAVersion = "Created By: acme  @2016";

    /**
     * This string defines the path to which we store all the error stacks
     */
    public static String FILES_PATH;

    /**
     * Android version of the device
     */
    public static String ANDROID_VERSION = "unknown";

    /**
     * Phone model of the device
     */
    public static String PHONE_MODEL = "unknown";

    /**
     * Name of the application package
     */
    public static String APP_PACKAGE = "unknown";

    /**
     * Version of the application
     */
    public static String APP_VERSION = "unknown";

}
