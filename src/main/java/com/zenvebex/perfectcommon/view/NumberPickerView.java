package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.zenvebex.perfectcommon.R;

/**
 * This subclass of NumberPicker ensures that the child text
 * formatting and input filtering is consistent with type, color, and size
 * defined by the theme and resources.
 * 
 * @see NumberPicker
 * 
 *
 */
public class NumberPickerView extends NumberPicker {

    private NumberPicker.OnValueChangeListener onValueChangeListener;
	private EditText et = null;
	private int color;
	
	public NumberPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
    /**
     * Make sure all views added to this view are formatted
     * accordingly (color, text size)
     * 
     */
	public void addView (View child) {
		super.addView(child);
		updateView(child);
	}
	
    /**
     * Make sure all views added to this view are formatted
     * accordingly (color, text size)
     * 
     */
	public void addView (View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		updateView(child);
	}
	
    /**
     * Make sure all views added to this view are formatted
     * accordingly (color, text size)
     * 
     */
	public void addView (View child, ViewGroup.LayoutParams params) {
		super.addView(child, params);
		updateView(child);
	}
	
	/**
	 * Sets a formatter that will also make sure the child EditText
	 * has a string length max filter.
	 */
	public void setFormatter (NumberPicker.Formatter formatter){
		// The internal EditText is found by searching the child tree, and input is capped at 32
		// characters.
		if (et == null)
			et = findInput(this);
		
		//limit the length of the input string
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
		super.setFormatter(formatter);
	}
	
	public void setOnValueChangedListener (NumberPicker.OnValueChangeListener onValueChangedListener) {
	    this.onValueChangeListener = onValueChangedListener;
	    // Stores the listener here and also hands it to NumberPicker.
	    super.setOnValueChangedListener(onValueChangeListener);
	}
	
	/**
	 * After setting the new displayed values, this requests
	 * a layout so that they will be rendered correctly.
	 */
	public void setDisplayedValues (String[] displayedValues) {
		super.setDisplayedValues(displayedValues);
		
	    // Requests a layout so the picker is re-measured for the new values.
	    requestLayout();
	}
	
	/**
	 * Sets the input type on the internal EditText
	 * 
	 * @param type
	 */
	public void setInputType(int type) {
	    if (et == null)
	        et = findInput(this);
        
	    if (et != null)
	        et.setInputType(type);
	}
	
	/**
	 * A color of 0 means not yet resolved. The theme's foreground_color is read once and cached,
	 * with black as the fallback.
	 */
	private void updateView(View view) {
		if(view instanceof EditText){
			if (color == 0) {
				//get color from theme
				TypedArray ta = getContext().obtainStyledAttributes(new int[]{R.attr.foreground_color});
				try {
					color =ta.getColor(0, Color.BLACK);
				} finally {
					ta.recycle();
				}
			}
			
			// Tracks the most recently added EditText.
			et = (EditText) view;
	        et.setTextColor(color);
	        // getDimension already returns pixels, so the size is applied in PX units.
	        et.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.np_text_size));
	     }
	}
	
    /**
     * Depth-first search that returns the first EditText found, or null if there is none.
     */
    private static EditText findInput (ViewGroup np) {
        int count = np.getChildCount();
        for (int i = 0; i < count; i++) {
             final View child = np.getChildAt(i);
             if (child instanceof EditText) {
                 return (EditText) child;
             } else if (child instanceof ViewGroup) {
                 final EditText result = findInput((ViewGroup) child);
                 if (result != null)
                     return result;
             }
        }
        return null;
    }
}
