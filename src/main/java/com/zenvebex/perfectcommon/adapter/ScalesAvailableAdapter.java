/*
 * Lists available scale devices from a ScalesAvailableVector. The vector starts empty and is
 * replaced as a whole by setDevices, which tells the list to refresh. Each row finds its views
 * once in a ScaleRow kept as the row's tag. ScaleRow.update builds a product/model key that serves
 * both as a translation key for the fallback name and as a drawable name for the device icon. The
 * connection text depends on the device's connect state.
 */
package com.zenvebex.perfectcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.Scale;
import com.zenvebex.perfectcommon.jni.ScaleAvailable;
import com.zenvebex.perfectcommon.jni.ScalesAvailableVector;
import com.zenvebex.perfectcommon.jni.available_device_t;

public class ScalesAvailableAdapter extends BaseAdapter {
	
	private ScalesAvailableVector mDevices = new ScalesAvailableVector();
	private Context context;
	
	public ScalesAvailableAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return (int) mDevices.size();
	}

	@Override
	public ScaleAvailable getItem(int position) {
		return mDevices.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not tied to devices and change when the
		// vector changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ScaleRow row;
		
		if (convertView==null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_scale_available,parent,false);
			row = new ScaleRow(convertView);
			convertView.setTag(row);
		} else {
			row = (ScaleRow) convertView.getTag();
		}
		row.update(getItem(position));

		return convertView;
	}
	
	/**
	 * Returns the held vector itself. Changes made through it show only after
	 * notifyDataSetChanged.
	 */
	public ScalesAvailableVector getDevices() {
		return mDevices;
	}

	public void setDevices(ScalesAvailableVector devices) {
		mDevices = devices;
		notifyDataSetChanged();
	}

	private class ScaleRow {
		View cbConnectedIndicator;
		TextView tvName;
		TextView tvConnection;
		ImageView ivScale;
		
		ScaleRow (View parent) {
			cbConnectedIndicator = parent.findViewById(R.id.cbConnectedIndicator);
			tvName = (TextView)parent.findViewById(R.id.tvName);
			tvConnection = (TextView)parent.findViewById(R.id.tvConnection);
			ivScale = (ImageView)parent.findViewById(R.id.ivScale);
		}
		
		public void update(ScaleAvailable device) {
			String product_id = Scale.getProductModelName(device.getProduct(), device.getModel());
			// An unknown product with an empty device id gets "_wired" appended to its key. That
			// key selects both its own translation and its own drawable.
			if (device.getProduct() == Scale.product_subtype_t.UNKNOWN && device.getId().isEmpty()) {
				product_id += "_wired";
			}

			// The device's own name wins. An empty name falls back to the translated product key.
			tvName.setText(
					!device.getName().isEmpty() ? device.getName()
							: PerfectCommon.translateString(product_id));

			switch (device.getConnect_state()) {
			case CS_CONNECTED:
				// The rename hint depends on the scale that PerfectCommon currently holds, not on
				// the device being bound to this row.
				if (PerfectCommon.scale.currentScale().canRename()) {
					tvConnection.setVisibility(View.VISIBLE);
					tvConnection.setText(R.string.hold_to_rename);
				} else {
					tvConnection.setVisibility(View.GONE);
				}
				break;
			case CS_NOTCONNECTED:
				tvConnection.setVisibility(View.GONE);
				break;
			case CS_CONNECTING:
				tvConnection.setVisibility(View.VISIBLE);
				tvConnection.setText(R.string.attempt_connect);
				break;
			case CS_NOTSUPPORTED:
				tvConnection.setVisibility(View.VISIBLE);
				tvConnection.setText(R.string.scale_not_supported);
				break;
			}

			// INVISIBLE rather than GONE keeps the indicator's space, so row layouts line up
			// whatever their state.
			cbConnectedIndicator.setVisibility(device.getConnect_state() == available_device_t.connect_state_t.CS_CONNECTED ? View.VISIBLE : View.INVISIBLE);

			// set device product type image
			int imgID = context.getResources().getIdentifier(product_id, "drawable", context.getPackageName());

			// getIdentifier returns 0 when no drawable has that name, so the generic unknown-scale
			// image is used instead.
			if (imgID==0) {
				imgID = R.drawable.scale_unknown_none;
			}
			ivScale.setImageResource(imgID);
		}
	}

}
