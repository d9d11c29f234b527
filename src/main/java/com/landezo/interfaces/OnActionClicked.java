/*
 * Callback run when the user confirms with the OK action.
 */
package com.landezo.interfaces;

public interface OnActionClicked {
        void onOkClicked();
    }
