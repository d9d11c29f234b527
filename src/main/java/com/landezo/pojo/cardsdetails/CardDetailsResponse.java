/*
 * Gson root; the JSON data array becomes cardData, or null if data is missing.
 */
package com.landezo.pojo.cardsdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardDetailsResponse {
    @SerializedName("data")
    private List<CardData> cardData;

    public List<CardData> getCardData() {
        return cardData;
    }
}
