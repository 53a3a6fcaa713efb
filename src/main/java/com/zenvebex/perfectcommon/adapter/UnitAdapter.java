/*
 * Spinner adapter over a Vector of Units filled through addUnit. It has a closed-view layout and a
 * dropdown layout, which default to the platform spinner item layouts. getView and getDropDownView
 * both delegate to one private getView, which reuses or inflates a TextView and sets the unit's
 * display name.
 */
package com.zenvebex.perfectcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvebex.perfectcommon.jni.Unit;

import java.util.Vector;

public class UnitAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private Vector<Unit> units = new Vector<Unit>();
	private int viewResource, dropdownResource;

	public UnitAdapter(Context context) {
		this(context, android.R.layout.simple_spinner_item);
	}
	
	public UnitAdapter(Context context, int resource) {
		this(context, resource, android.R.layout.simple_spinner_dropdown_item);
	}
	
	public UnitAdapter(Context context, int resource, int dropdownResource) {
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		viewResource = resource;
		this.dropdownResource = dropdownResource;
	}
	
	/**
	 * This does not call notifyDataSetChanged, so units added after the adapter is attached appear
	 * on the next refresh.
	 */
	public void addUnit(Unit unit) {
		units.add(unit);
	}

	@Override
	public int getCount() {
		return units.size();
	}

	@Override
	public Unit getItem(int position) {
		return units.get(position);
	}

	@Override
	public long getItemId(int position) {
		Unit u = getItem(position);
		// A null unit maps to id 0.
		return u==null?0:u.id();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getView(position, convertView, parent, viewResource);
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getView(position, convertView, parent, dropdownResource);
	}
	
	private View getView(int position, View convertView, ViewGroup parent, int resource) {
		TextView view;
		// The instanceof test also covers a null convertView. Any non-TextView view is replaced by
		// inflating the layout, whose root must be a TextView for the cast to succeed.
		if (convertView instanceof TextView)
		{
			view = (TextView) convertView;
		} else {
			view = (TextView) inflater.inflate(resource, parent, false);
		}
		Unit u = getItem(position);
		// A null unit shows "-".
		view.setText(u==null?"-":u.display_name());
		return view;
	}

}
