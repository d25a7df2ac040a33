/*
 * Sets the sans-serif typeface after the superclass has read XML and style attributes, so it
 * replaces any typeface given there; both shorter constructors route through the three-argument
 * one.
 */
package com.brinelin.poster.CustomView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in the plain sans-serif font.
 */
public class SimpleFontTextview extends AppCompatTextView {

    public SimpleFontTextview(Context context) {
        this(context, null);
    }

    public SimpleFontTextview(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SimpleFontTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.SANS_SERIF);
    }
}
