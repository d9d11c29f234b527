/*
 * Callback that receives the chosen spinner item's text.
 */
package com.landezo.interfaces;

public interface ISpinnerItemClick {

    void onItemClick(String s);
}
