/*
 * Wraps the map's content view in a TouchableWrapper so touch-down and release can be observed
 * without altering the map view. onCreateView builds the wrapper and returns it as the fragment's
 * root, and setTouchListener forwards to that wrapper.
 */
package com.landezo.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

public class TouchableMapFragment extends SupportMapFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The map view must exist before it can be added as the wrapper's only child.
        mOriginalContentView = super.onCreateView(inflater, container, savedInstanceState);
        mTouchView = new TouchableWrapper(getActivity());
        mTouchView.addView(mOriginalContentView);
        return mTouchView;
    }

    // Returns the map's own view rather than the touch wrapper around it
    @Override
    public View getView() {
        return mOriginalContentView;
    }

    /**
     * Call only after onCreateView; before then mTouchView is null and this throws
     * NullPointerException.
     */
    public void setTouchListener(TouchableWrapper.OnTouchListener listener) {
        mTouchView.setTouchListener(listener);
    }

    private TouchableWrapper mTouchView;
    private View mOriginalContentView;
}
