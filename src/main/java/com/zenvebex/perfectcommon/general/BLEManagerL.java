/*
 * Scans for BLE devices with the Android 5.0 scanner API, building on BLEManagerJB2. startScanning
 * rebuilds one ScanFilter per UUID in mScanningUUIDs and starts an unfiltered scan. The callback
 * checks each result against those filters, and a device matching any of them is added to the
 * known devices on mHandler. The scanner reference is refreshed on every adapter state change,
 * since the platform returns none while Bluetooth is off.
 */
package com.zenvebex.perfectcommon.general;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;
import android.util.Log;

import com.zenvebex.perfectcommon.jni.BLEManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** BLEManager instance for handling Android 5.0+ */
@TargetApi(21)
class BLEManagerL extends BLEManagerJB2
{
	private BluetoothLeScanner bleScanner;
	private final ScanSettings settings = new ScanSettings.Builder().build();
	/**
	 * Rebuilt by startScanning and read by the scan callback, both while holding its monitor.
	 */
	private final ArrayList<ScanFilter> mFilters = new ArrayList<>();

	private ScanCallback scanCallback = new ScanCallback() {
		@Override
		public void onScanResult(int callbackType, ScanResult result) {
			final BluetoothDevice device = result.getDevice();
			final int rssi = result.getRssi();
			final List<ParcelUuid> uuids;

			// A result may arrive without a scan record, in which case uuids is passed on as null.
			if (result.getScanRecord() == null)
				uuids = null;
			else
				uuids = result.getScanRecord().getServiceUuids();

			synchronized (mFilters) {
				for (ScanFilter filter : mFilters) {
					// The first matching filter wins. For example, a device advertising two of the
					// scanned UUIDs is posted once, not twice.
					if (filter.matches(result)) {
						// The known-device update runs on mHandler rather than on the scan
						// callback thread.
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								addToKnownDevices(device, rssi, uuids);
							}
						});
						break;
					}
				}
			}
		}

		@Override
		public void onScanFailed(int errorCode) {
			Log.e("BLEManager", "BLE Scan failed: " + errorCode);
		}
	};

	BLEManagerL() {
		super(false);
		// There is no scanner when the device has no Bluetooth adapter.
		bleScanner = (mAdapter != null) ? mAdapter.getBluetoothLeScanner() : null;
	}

	@Override
	protected void startScanning() {
		// bleScanner is null whenever mAdapter is, so isEnabled is reached only when an adapter
		// exists. With Bluetooth off, the call returns silently.
		if (bleScanner == null || !mAdapter.isEnabled())
			return;

		scanConnected();

		synchronized (mFilters) {
			mFilters.clear();
			mFilters.ensureCapacity(mScanningUUIDs.size());

			for (UUID uuid : mScanningUUIDs)
				mFilters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
		}

		// Passing null filters leaves all filtering to the callback. An empty UUID set therefore
		// builds no filters, and no result is ever added.
		bleScanner.startScan(null, settings, scanCallback);
	}

	@Override
	protected void stopScanning() {
		if (bleScanner != null && mAdapter.isEnabled())
			try {
				// A NullPointerException from the platform here is logged at debug level and
				// otherwise ignored.
				bleScanner.stopScan(scanCallback);
			} catch (NullPointerException e) {
				Log.d("BLEManager", "In stopScanning()", e);
			}
	}

	@Override
	public boolean isDeviceConnected(String id) {
		if (super.isDeviceConnected(id))
			return true;

		BluetoothDevice dev = mBtDevices.get(id);
		// This falls back to the system's GATT state for a known device, and connecting counts as
		// connected. An unknown id gives 0, which is neither state, so the result is false.
		int state = dev == null ? 0 : mBluetoothManager.getConnectionState(dev, BluetoothProfile.GATT);
		return state == BluetoothProfile.STATE_CONNECTED || state == BluetoothProfile.STATE_CONNECTING;
	}

	@Override
	protected void onStateChanged(BLEManager.BLEState newState) {
		// The scanner is re-fetched before delegating, so the superclass's handling sees the
		// scanner for the new state.
		bleScanner = (mAdapter != null) ? mAdapter.getBluetoothLeScanner() : null;
		super.onStateChanged(newState);
	}
}
