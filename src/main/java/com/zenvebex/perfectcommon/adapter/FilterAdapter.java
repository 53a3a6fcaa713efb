/*
 * Shows a FilterItemVector as a list of filter rows. Each row shows the filter's name and a
 * checkmark that is visible only for selected filters. getCount, getItem and getItemId read the
 * vector held by the adapter directly, so the list always reflects that vector's current contents.
 */
package com.zenvebex.perfectcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.jni.FilterItem;
import com.zenvebex.perfectcommon.jni.FilterItemVector;

public class FilterAdapter extends BaseAdapter {
	private static final String LOG_TAG= "FilterAdapter";

	private final FilterItemVector filters;
	private final LayoutInflater inflater;

	public FilterAdapter(Context context, FilterItemVector filters){
		this.filters=filters;
		this.inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row=convertView;
        if (row==null) {
            row=inflater.inflate(R.layout.list_item_filter, parent, false);
        }

        TextView tvName = (TextView)row.findViewById(R.id.tvName);
		FilterItem f=getItem(position);

        if (f != null) {
            tvName.setText(f.name());

            // The checkbox only marks selection. It uses GONE rather than INVISIBLE, so unselected
            // rows do not reserve space for it.
            CheckBox cbCheckmark = (CheckBox)row.findViewById(R.id.cbCheckmark);
            cbCheckmark.setVisibility(f.selected() ? View.VISIBLE : View.GONE);
		}

		return row;
	}

	@Override
	public int getCount() {
		// The vector's size is narrowed to int, as BaseAdapter requires.
		return (int)filters.size();
	}

	@Override
	public FilterItem getItem(int position) {
		return filters.get(position);
	}

	@Override
	public long getItemId(int position) {
		FilterItem f=getItem(position);
		// A null item gets id 0.
		return f!=null ? f.id() : 0;
	}

}
