/*
 * Callback that receives the PaymentCategory the user picked.
 */
package com.landezo.interfaces;

import com.landezo.pojo.payment_categories.PaymentCategory;

public interface CategorySelected {

    void onCategorySelected(PaymentCategory data);

}
