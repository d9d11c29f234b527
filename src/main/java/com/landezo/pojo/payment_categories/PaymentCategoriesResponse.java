/*
 * Gson root; the JSON data array becomes the list of top-up amounts, or null when data is missing.
 */
package com.landezo.pojo.payment_categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentCategoriesResponse {
    @SerializedName("data")
    private List<PaymentCategory> paymentCategoryList;

    public List<PaymentCategory> getPaymentCategoryList() {
        return paymentCategoryList;
    }
}
