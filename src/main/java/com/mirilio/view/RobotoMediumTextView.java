/*
 * Text view that forces the medium sans-serif typeface after the superclass has applied the XML
 * attributes. Any typeface set in XML is therefore replaced.
 */
package com.mirilio.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that uses the medium sans-serif typeface.
 */
public class RobotoMediumTextView extends AppCompatTextView {

    public RobotoMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
