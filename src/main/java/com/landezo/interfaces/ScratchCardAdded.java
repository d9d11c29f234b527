/*
 * WalletFragment gets the new balance string from the scratch-card dialog through this.
 */
package com.landezo.interfaces;

public interface ScratchCardAdded {
    void onAddScratchCardNumber(String newBalance);
}
