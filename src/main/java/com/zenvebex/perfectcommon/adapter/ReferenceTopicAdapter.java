/*
 * Shows ReferenceTopics in a list or grid, using a layout and view ids chosen by the caller. The
 * text id is always used, while 0 for the image or selection id means that view is absent. The
 * shorter constructors pass 0 for those ids. getView finds the views once per row and keeps them
 * in a Holder on the row's tag. It then fills the title, loads the topic image sized to the column
 * width, and shows the selection view only when the parent list has this position checked.
 */
package com.zenvebex.perfectcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.ReferenceTopic;
import com.zenvebex.perfectcommon.jni.ReferenceTopics;

public class ReferenceTopicAdapter extends BaseAdapter {
	private ReferenceTopics topics;
	private Context context;
	private int layoutResource, textResource, imgResource, selResource;

	public ReferenceTopicAdapter(Context context, int layoutResource, int textResource, ReferenceTopics topics) {
		this(context, layoutResource, textResource, 0, topics);
	}

	public ReferenceTopicAdapter(Context context, int layoutResource, int textResource, int imgResource, ReferenceTopics topics) {
		this(context, layoutResource, textResource, imgResource, 0, topics);
	}

	public ReferenceTopicAdapter(Context context, int layoutResource, int textResource, int imgResource, int selResource, ReferenceTopics topics) {
		this.context = context;
		this.layoutResource = layoutResource;
		this.textResource = textResource;
		this.imgResource = imgResource;
		this.selResource = selResource;
		this.topics = topics;
	}

	@Override
	public int getCount() {
		return (int) topics.size();
	}

	@Override
	public ReferenceTopic getItem(int pos) {
		return topics.getitem(pos);
	}

	@Override
	public long getItemId(int pos) {
		// Ids come from the title's hashCode. Two topics with the same title share an id, and
		// getTitle must not return null here.
		return getItem(pos).getTitle().hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		Holder holder;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(layoutResource, parent, false);

			holder = new Holder();
			row.setTag(holder);

			holder.tvName = (TextView) row.findViewById(textResource);
			if (imgResource != 0) {
				holder.ivImage = (ImageView) row.findViewById(imgResource);
			}
			if (selResource != 0) {
				holder.vSelected = row.findViewById(selResource);
			}
		} else {
			holder = (Holder) row.getTag();
		}

		ReferenceTopic topic = getItem(position);

		// A GridView gives the width of one column. Any other parent gives its measured width,
		// which is 0 before its first measure pass.
		int columnWidth;
		if (parent instanceof GridView) {
			columnWidth = ((GridView) parent).getColumnWidth();
		} else {
			columnWidth = parent.getMeasuredWidth();
		}

		if (holder.tvName != null) {
			holder.tvName.setText(topic.getTitle());
		}
		if (holder.ivImage != null) {
			// The width is the column width when it is positive, and MATCH_PARENT otherwise. For
			// example, a column width of 0 falls back to MATCH_PARENT. The height is always
			// MATCH_PARENT.
			Util.loadImageFromPath(context, topic.getImage(), holder.ivImage, (columnWidth > 0 ? columnWidth : GridView.LayoutParams.MATCH_PARENT), GridView.LayoutParams.MATCH_PARENT);
		}

		if (holder.vSelected != null) {
			int visibility;
			if (parent instanceof AbsListView) {
				AbsListView list = (AbsListView) parent;
				// The choice mode is tested first because AbsListView returns null from
				// getCheckedItemPositions under CHOICE_MODE_NONE. The selection view is visible
				// only when choices are allowed and this position is checked.
				visibility = (list.getChoiceMode() != AbsListView.CHOICE_MODE_NONE && list.getCheckedItemPositions().get(position)) ? View.VISIBLE : View.GONE;
			} else {
				visibility = View.GONE;
			}
			holder.vSelected.setVisibility(visibility);
		}

		return row;
	}

	/**
	 * A field stays null when its id is 0 or the view is not found, and getView skips null fields.
	 */
	private static class Holder {
		TextView tvName;
		ImageView ivImage;
		View vSelected;
	}
}
