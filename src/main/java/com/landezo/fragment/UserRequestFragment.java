package com.landezo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.landezo.R;
import com.landezo.bottomSheets.newRequest.RequestDialog;
import com.landezo.customfontclass.CustomTextView;

/**
 * The older ButterKnife face of the ride request screen (see UserRequestFragment_ViewBinding).
 * The request itself is handled by RequestDialog: accept and reject go to its calls.
 */
public class UserRequestFragment extends RequestDialog {
    ImageView btn_navigation;
    ProgressBar progressBar;
    CustomTextView textViewMinute;
    CustomTextView tvUserName;
    ImageView imgAccept;
    ImageView imgReject;
    CustomTextView tvCarType;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgAccept:
                callAcceptOrder();
                break;
            case R.id.imgReject:
                callDeclineRequest();
                break;
        }
    }
}
