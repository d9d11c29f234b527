/*
 * A button that sets its typeface from a font file in the app assets, named in XML through the
 * FontStyle attributes. Only the two constructors that receive attributes apply it. A button made
 * in code with just a context keeps the default font.
 */
package com.landezo.customfontclass;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.landezo.R;

public class CustomButton extends AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont(attrs);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(attrs);
    }

    public CustomButton(Context context) {
        super(context);
    }

    /**
     * The asset path is the string at index 1 of the FontStyle array. When that attribute is
     * absent the string is null and the typeface is left unchanged. The TypedArray is recycled in
     * finally, so it is returned even if loading the font throws.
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
                    // createFromAsset throws a RuntimeException when no asset exists at that path,
                    // so the name must match a file in assets exactly.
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
