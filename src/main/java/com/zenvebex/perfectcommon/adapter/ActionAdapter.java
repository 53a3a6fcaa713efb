/*
 * Lists a core action deque in a spinner, each row showing the action's capitalized display name.
 * The closed and dropdown views both go through one private builder that differs only in the
 * layout it inflates.
 */
package com.zenvebex.perfectcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvebex.perfectcommon.jni.Action;
import com.zenvebex.perfectcommon.jni.ActionDeque;
import com.zenvebex.perfectcommon.jni.core;

/**
 * Spinner adapter over a deque of actions, in deque order, so position i is actions.getitem(i).
 * It uses the platform spinner item and dropdown layouts.
 */
public class ActionAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ActionDeque actions;
	private int viewResource, dropdownResource;

	public ActionAdapter(LayoutInflater inflater, ActionDeque actions) {
		this.inflater = inflater;
		this.actions = actions;
		viewResource = android.R.layout.simple_spinner_item;
		dropdownResource = android.R.layout.simple_spinner_dropdown_item;
	}

	@Override
	public int getCount() {
		// The deque's size is cast to int; positions 0 to count-1 are then passed to getitem.
		return (int) actions.size();
	}

	@Override
	public Action getItem(int position) {
		return actions.getitem(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the action's own core id, not its position.
		return getItem(position).id();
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
		// Any TextView handed back is reused, whichever layout it came from; otherwise the given
		// layout is inflated without attaching it to the parent.
		if (convertView instanceof TextView) {
			view = (TextView) convertView;
		} else {
			view = (TextView) inflater.inflate(resource, parent, false);
		}
		// Capitalized like the action labels in DialogEditAction.
		view.setText(core.capitalize(getItem(position).display_name()));
		return view;
	}

}
