/*
 * RadioButton whose font is looked up through FontTextView.setFont from its attributes. The
 * two-argument constructor uses the FontTextViewStyle attribute only for that lookup, so the
 * button keeps its own default style.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.zenvebex.perfectcommon.R;

public class FontRadioButton extends RadioButton {

    public FontRadioButton(Context context) {
        this(context, null);
    }

    public FontRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontTextView.setFont(this, context, attrs, R.attr.FontTextViewStyle, 0);
    }

    public FontRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontTextView.setFont(this, context, attrs, defStyle, 0);
    }
}
