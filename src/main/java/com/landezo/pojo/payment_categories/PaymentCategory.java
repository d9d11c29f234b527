package com.landezo.pojo.payment_categories;

import com.google.gson.annotations.SerializedName;

/**
 * One top-up amount offered for card recharge. selected is local to the list screen.
 */
public class PaymentCategory {
    @SerializedName("amount")
    private String amount;
    private boolean selected;

    public String getAmount() {
        return amount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
