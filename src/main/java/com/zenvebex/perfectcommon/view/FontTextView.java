/*
 * TextView that sets its font from the Fonts styleable. It also holds a static helper that the
 * other font-enabled widgets call.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.Util;

/**
 * Font-enabled TextView
 */
public class FontTextView extends TextView {

	public FontTextView(Context context) {
		this(context, null);
	}
	
	public FontTextView(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.FontTextViewStyle);
	}
	
	public FontTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setFont(this, context, attrs, defStyle, 0);
	}

	public static void setFont(TextView view, Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Skipped in the layout editor preview. Index 0 of the Fonts styleable holds the font name
        // passed to Util.setFont, and the TypedArray is recycled even if that call throws.
        if (!view.isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Fonts, defStyleAttr, defStyleRes);
            try {
                String font = a.getString(0);
                Util.setFont(view, font);
            }
            finally {
                a.recycle();
            }
        }
	}
}
