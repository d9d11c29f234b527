/*
 * Gson-mapped description of a stored card: each SerializedName binds a field to its snake_case
 * JSON key. The selected field has no annotation, so Gson matches it by its own name. It defaults
 * to false when the key is absent.
 */
package com.landezo.pojo.cardsdetails;

import com.google.gson.annotations.SerializedName;

public class CardData {
    /**
     * The card number is held only as its first six and last four digits, never whole.
     */
    @SerializedName("card_last4")
    private String cardLast4;
    @SerializedName("card_country")
    private String cardCountry;
    @SerializedName("card_first6")
    private String cardFirst6;
    @SerializedName("card_expiry")
    private String cardExpiry;
    @SerializedName("card_type")
    private String cardType;
    /**
     * Filled only by deserialization, since there is no setter; it stays a string, so callers
     * compare its text rather than testing a boolean.
     */
    @SerializedName("card_default")
    private String cardDefault;
    /**
     * These two references pair with the stored card and round-trip under the keys orderref and
     * tranref.
     */
    @SerializedName("orderref")
    private String orderRef;
    @SerializedName("tranref")
    private String tranRef;
    /**
     * False until setSelected changes it; it does not depend on any other field.
     */
    private boolean selected;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardLast4() {
        return cardLast4;
    }

    public void setCardLast4(String cardLast4) {
        this.cardLast4 = cardLast4;
    }

    public String getCardCountry() {
        return cardCountry;
    }

    public void setCardCountry(String cardCountry) {
        this.cardCountry = cardCountry;
    }

    public String getCardFirst6() {
        return cardFirst6;
    }

    public void setCardFirst6(String cardFirst6) {
        this.cardFirst6 = cardFirst6;
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public void setCardExpiry(String cardExpiry) {
        this.cardExpiry = cardExpiry;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public String getTranRef() {
        return tranRef;
    }

    public void setTranRef(String tranRef) {
        this.tranRef = tranRef;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCardDefault() {
        return cardDefault;
    }
}
