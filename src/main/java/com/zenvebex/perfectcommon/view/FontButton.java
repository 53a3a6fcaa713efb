/*
 * Button that takes its font and a letter spacing from the Fonts styleable. On Lollipop and later
 * the spacing goes to setLetterSpacing. On older releases setText inserts a scaled no-break space
 * between characters, and getText hands back the text as it was set, so callers never see the
 * inserted spaces.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.Button;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.Util;

public class FontButton extends Button {
	
	private float mSpacing = 0;
	private CharSequence mOriginalText = null;
	
	/**
	 * Walks backwards so each insert leaves the lower indices unchanged. "AB" becomes A, then a
	 * no-break space scaled by spacing, then B. A SpannableStringBuilder source is edited in
	 * place.
	 */
	private static CharSequence applySpacing(CharSequence source, float spacing) {
		SpannableStringBuilder ssb = (source == null) ? null : 
			((source instanceof SpannableStringBuilder) ? (SpannableStringBuilder)source : 
				new SpannableStringBuilder(source));
        for (int i = (source == null) ? 0 : source.length() - 1; i >= 1; i--) {
            ssb.insert(i, "\u00A0");
            ssb.setSpan(new ScaleXSpan(spacing), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
	}
	
	public FontButton(Context context) {
		this(context, null);
	}
	
	public FontButton(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.FontButtonStyle);
	}
	
	public FontButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (!isInEditMode()) {
			// Index 0 holds the font name and index 2 the spacing, which defaults to 0.
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Fonts, defStyle, R.style.ButtonStyle);
			try {
			    String font = a.getString(0);
                Util.setFont(this, font);
                mSpacing = a.getFloat(2, mSpacing);
			}
			finally {
			    a.recycle();
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setLetterSpacing(mSpacing);
            }
            else if (mSpacing != 0 && super.getText() != null) {
                // The super constructor set the layout's text while mSpacing was still 0, so the
                // text is set again here to apply the spacing.
                setText(super.getText());   // Apply spacing to resource text
            }
		}
	}

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text shorter than two characters has no gap to widen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ||
                text == null || text.length() < 2 || mSpacing == 0) {
            // Do default behavior if API sets spacing or there is no spacing requested
            mOriginalText = null;
            super.setText(text, type);
        }
        else {
            mOriginalText = text;
            // Spacing is applied to a copy, so the text kept in mOriginalText stays as the caller
            // passed it.
            super.setText(applySpacing(new SpannableStringBuilder(text), mSpacing), BufferType.SPANNABLE);
        }
    }

    @Override
    @ViewDebug.CapturedViewProperty
    public CharSequence getText() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && mOriginalText != null) {
            // Get original text if we fooled base class into using spannable
            return mOriginalText;
        }
        return super.getText();
    }
}
