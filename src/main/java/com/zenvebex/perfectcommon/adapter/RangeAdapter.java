package com.zenvebex.perfectcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Spinner adapter over the whole numbers from..to, both included. Position p holds from + p, so
 * an adapter built with a count starts at 0 and its positions are the values. By default it uses
 * the platform spinner item and dropdown layouts.
 */
public class RangeAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private int from, to;
	private int viewResource, dropdownResource;

	public RangeAdapter(LayoutInflater inflater, int count) {
		this(inflater, 0, count - 1);
	}

	public RangeAdapter(LayoutInflater inflater, int from, int to) {
		this(android.R.layout.simple_spinner_item, inflater, from, to);
	}

	public RangeAdapter(int resource, LayoutInflater inflater, int count) {
		this(resource, inflater, 0, count - 1);
	}

	private RangeAdapter(int resource, LayoutInflater inflater, int from, int to) {
		this.inflater = inflater;
		this.from = from;
		this.to = to;
		viewResource = resource;
		dropdownResource = android.R.layout.simple_spinner_dropdown_item;
	}

	@Override
	public int getCount() {
		return to - from + 1;
	}

	@Override
	public Integer getItem(int position) {
		return from + position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getView(position, convertView, parent, viewResource);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getView(position, convertView, parent, dropdownResource);
	}

	/**
	 * Shared by the closed view and the dropdown. Any TextView convertView is reused whichever
	 * resource inflated it, so both resources must have a TextView root or the cast fails.
	 */
	private View getView(int position, View convertView, ViewGroup parent, int resource) {
		TextView view;
		if (convertView instanceof TextView) {
			view = (TextView) convertView;
		} else {
			view = (TextView) inflater.inflate(resource, parent, false);
		}
		view.setText(String.valueOf(getItem(position)));
		return view;
	}

}
