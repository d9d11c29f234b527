/*
 * A checkbox that adds two adjustments. On API 18 and below it sets fixed horizontal padding, and
 * from XML it can load an asset typeface named by the FontStyle attributes. The constructors apply
 * different steps. The context-only one sets padding only, the two-argument one sets padding and
 * then the font, and the three-argument one sets the font but not the padding.
 */
package com.landezo.customfontclass;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.landezo.R;

public class CustomeCheckBox extends AppCompatCheckBox {


    public CustomeCheckBox(Context context) {
        super(context);
        setPadding();
    }

    public CustomeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding();
        setFont(attrs);
    }

    public CustomeCheckBox(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        setFont(attrs);
    }

    /**
     * This takes effect only when SDK_INT is 18 or lower. Left padding becomes 50 px and right
     * padding 5 px, while top and bottom keep their current values. On newer versions the padding
     * is left untouched.
     */
    void setPadding() {
        if (Build.VERSION.SDK_INT <= 18) {
            setPadding(50, getPaddingTop(), 5, getPaddingBottom());
        }
    }

    /**
     * The font name is the string at index 1 of the FontStyle array, and null keeps the current
     * typeface. The array is recycled in finally whether or not loading succeeds.
     */
    private void setFont(AttributeSet attrs) {
        if (attrs != null) {
            // Obtain a typed array of attributes
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FontStyle);
            try {

                // Get font name
                String fontName = a.getString(1);
                a.getBoolean(0, false);

                // Create the font face and assign it to the TextView
                if (fontName != null) {
                    Typeface font = Typeface.createFromAsset(getContext().getAssets(), fontName);
                    setTypeface(font);
                }
            } finally {
                // Recycle typed array
                a.recycle();
            }
        }
    }
}
