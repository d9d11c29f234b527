/*
 * Callbacks for choosing a saved card or asking to delete it.
 */
package com.landezo.interfaces;

import com.landezo.pojo.cardsdetails.CardData;

public interface MyCardSelected {
    void onMyCardSelected(CardData data);

    void OnMyCardSelectDelete(CardData data);

}
