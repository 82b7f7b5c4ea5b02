/*
 * A text view that applies bold to whatever typeface its XML attributes give.
 */
package com.BrideTo.Util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is always bold.
 */
public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing getTypeface() keeps the font family set in XML and adds only the bold style.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
