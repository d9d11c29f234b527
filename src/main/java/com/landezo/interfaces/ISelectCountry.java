/*
 * Callback that receives the selected country as a string.
 */
package com.landezo.interfaces;

public interface ISelectCountry {
    void selectCountry(String selectedCountry);
}
