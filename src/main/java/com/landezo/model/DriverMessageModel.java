/*
 * Mutable holder for one message string, with no validation.
 */
package com.landezo.model;

public class DriverMessageModel {
    String msg;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
