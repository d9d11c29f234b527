/*
 * A FrameLayout that reports the start and end of each touch gesture to an OnTouchListener, then
 * passes every event on to its children unchanged.
 */
package com.landezo.maps;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchableWrapper extends FrameLayout {
    private OnTouchListener onTouchListener;

    public TouchableWrapper(Context context) {
        super(context);
    }

    public void setTouchListener(OnTouchListener listener) {
        onTouchListener = listener;

    }

    public interface OnTouchListener {
        void onTouch();

        void onRelease();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no listener set, the null call throws and is caught here, so events still reach the
        // children.
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onTouchListener.onTouch();
                    break;

                case MotionEvent.ACTION_UP:
                    onTouchListener.onRelease();
                    break;
            }
        } catch (Exception exc) {exc.printStackTrace();}
        // The parent's result is returned, so the listener observes touches but never consumes
        // them.
        return super.dispatchTouchEvent(event);
    }
}
