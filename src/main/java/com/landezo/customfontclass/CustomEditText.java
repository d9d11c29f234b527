package com.landezo.customfontclass;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.landezo.R;

/**
 * Edit text whose typeface comes from a font file named in the FontStyle layout attributes.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont(attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(attrs);
    }

    /**
     * Built from code with no attributes, so the default typeface is kept.
     */
    public CustomEditText(Context context) {
        super(context);
    }

    /**
     * Sets the text view "font" property. Creates the font face and assign it to the TextView.
     */
    private void setFont(AttributeSet attrs) {
        // Without attributes, or without a font name, the default typeface stays.
        if (attrs != null) {
            // Obtain a typed array of attributes
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FontStyle);
            try {

                // Get font name
                String fontName = a.getString(1);
                a.getBoolean(0, false);

                // Create the font face and assign it to the TextView
                if (fontName != null) {
                    // Throws when no asset file has this name. The finally block still recycles
                    // the array.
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
