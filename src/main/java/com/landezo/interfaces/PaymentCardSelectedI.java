/*
 * Callback that receives the CardData chosen for payment.
 */
package com.landezo.interfaces;

import com.landezo.pojo.cardsdetails.CardData;

public interface PaymentCardSelectedI {
    void onPaymentCardSelected(CardData data);
}
