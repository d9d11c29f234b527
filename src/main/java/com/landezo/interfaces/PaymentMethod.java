/*
 * Callback that receives the chosen payment type as a string.
 */
package com.landezo.interfaces;

public interface PaymentMethod {

    void paymentMethod(String type);
}
