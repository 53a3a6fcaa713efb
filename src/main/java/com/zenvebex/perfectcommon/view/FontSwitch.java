/*
 * Switch that applies a font from its XML attributes via FontTextView.setFont. With two arguments,
 * the FontTextViewStyle attribute supplies font defaults while the Switch keeps its own default
 * style.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import com.zenvebex.perfectcommon.R;

/**
 * Font-enabled Switch
 */
public class FontSwitch extends Switch {

    public FontSwitch(Context context) {
        this(context, null);
    }

    public FontSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontTextView.setFont(this, context, attrs, R.attr.FontTextViewStyle, 0);
    }

    public FontSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontTextView.setFont(this, context, attrs, defStyle, 0);
    }
}
