/*
 * Adapts Android's API 18 Bluetooth LE stack to the BLEManager interface. Scan results are parsed
 * into advertised service UUIDs and recorded as devices, while connects, reads, writes,
 * notification setup and RSSI reads go through a map of open GATT connections keyed by address.
 * All GATT operations pass through mSendQ and the mSendInProgress flag, both guarded by locking
 * mSendQ, so one operation is started at a time and each GATT callback starts the next. Results
 * from GATT callbacks, scan callbacks and adapter broadcasts are posted to mHandler before
 * service-manager delegates (keyed by service UUID) or device delegates (keyed by BluetoothDevice)
 * are told. Devices that stop advertising are expired by a timer tied to the scan timeout, and the
 * scan can be restarted periodically.
 */
package com.zenvebex.perfectcommon.general;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;

import com.zenvebex.perfectcommon.jni.BLEDevice;
import com.zenvebex.perfectcommon.jni.BLEDeviceDelegate;
import com.zenvebex.perfectcommon.jni.BLEManager;
import com.zenvebex.perfectcommon.jni.BLEServiceManagerDelegate;
import com.zenvebex.perfectcommon.jni.UUIDVector;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * BLEManager implementation built on the API 18 Bluetooth LE APIs.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class BLEManagerJB2 extends BLEManager implements BluetoothAdapter.LeScanCallback {

    protected static final String LOG_TAG = "BLEManager";
    /**
     * Must stay above CLIENT_CHARACTERISTIC_CONFIG: static initialisers run in textual order, and
     * fromUUID16 reads BLE_BASE, so a null base would throw during class initialisation.
     */
    private static final UUID BLE_BASE = getBLEBaseUUID();

    private static final int STATUS_DEVICE_DISCONNECTED = 0x13; // This is not officially defined

    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = fromUUID16((short) 0x2902);

    /**
     * Starts false, so startScanning(UUID) only records services until setEnabled(true) is called.
     */
    private boolean mEnabled = false;

    /**
     * A Handler built with no arguments binds to the Looper of the thread constructing this
     * manager. Every delegate notification posted below runs on that thread, and the constructing
     * thread must have a Looper.
     */
    final Handler mHandler = new Handler();

    // Service UUID -> Manager Delegate
    private final Map<UUID, BLEServiceManagerDelegate> mManagerDelegates = new ConcurrentHashMap<UUID, BLEServiceManagerDelegate>();
    // BLE Device -> List of Device Delegates
    private final Map<BluetoothDevice, HashSet<BLEDeviceDelegate>> mDeviceDelegates = new ConcurrentHashMap<BluetoothDevice, HashSet<BLEDeviceDelegate>>();
    /**
     * Address to BluetoothDevice for every device seen through scanning, scanConnected or
     * connectToDevice. connectToDevice reuses these objects, and clearDiscoveredDevice is the only
     * place entries are removed.
     */
    final Map<String, BluetoothDevice> mBtDevices = new ConcurrentHashMap<String, BluetoothDevice>();
    /**
     * Filled as soon as connectGatt is called, before the link is up, and emptied only in
     * removeGatt. Because of this, isDeviceConnected also reports devices that are still
     * connecting.
     */
    private final Map<String, BluetoothGatt> mConnectedGatts = new ConcurrentHashMap<String, BluetoothGatt>();
    // Services currently being scanned for
    final HashSet<UUID> mScanningUUIDs = new HashSet<UUID>();

    /**
     * FIFO of GATT operations waiting for the in-flight one to finish. The queue object is also
     * the lock for mSendInProgress.
     */
    private final Queue<QueueElement> mSendQ = new LinkedList<QueueElement>();
    // The queue is used so that only one GATT operation is outstanding at a time; write calls check and set this
    private boolean mSendInProgress = false;

    // When true, the scanner is restarted periodically and whenever devices expire
    private final boolean mShouldToggleScanning;

    // Expire any devices that have not advertised recently, and notify the delegates of the services affected
    private final Runnable expireTimer = new Runnable() {
        // Fires only when no advertisement has arrived for a whole scan timeout, because
        // addToKnownDevices cancels and reposts it on every advertisement.
        @Override
        public void run() {
            // Update the delegate
            UUIDVector services = expireDiscoveredDevices();

            // This is our garbage collection.
            if (mShouldToggleScanning && services.size() > 0)
                toggleScanning();

            // update the delegates
            for (int i = 0; i < services.size(); i++) {
                // Services with no registered manager are skipped. Several expired devices can
                // share a service, so one manager may be told once for all of them.
                UUID serv = services.get(i);
                BLEServiceManagerDelegate delegate = mManagerDelegates.get(serv);
                if (delegate != null)
                    delegate.updatedDiscoveredDevices(serv);
            }
        }
    };

    // Restarts the scan halfway through the scan timeout; null when toggling is disabled
    private final Runnable refreshTimer;

    /**
     * One callback object is shared by every connection, and each method tells devices apart only
     * through its gatt argument.
     */
    private final BluetoothGattCallback connectGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, int newState) {
            boolean failed;
            final String id = gatt.getDevice().getAddress();
            switch (newState) {
            // A disconnect before any services were discovered counts as a failed connection.
            // Delegates then get failedToConnectToDevice instead of disconnectedFromDevice.
            case BluetoothProfile.STATE_DISCONNECTED:
                // Note: Disconnect from both peripheral and central
                failed = gatt.getServices().size() == 0;
                Log.d(LOG_TAG, "Disconnected from device "+gatt.getDevice().getAddress()+" ("+gatt.getDevice().getName()+") status="+status+" fail="+failed);
                break;
            case BluetoothProfile.STATE_CONNECTED:
                // A STATE_CONNECTED report with a non-success status falls through and is cleaned
                // up like a failed connection.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    Log.d(LOG_TAG, "Connected to device "+gatt.getDevice().getAddress()+" ("+gatt.getDevice().getName()+")");
                    // Discover services
                    synchronized (mSendQ) {
                        // A queued QueueElement(gatt, true) has no characteristic or descriptor,
                        // and write=true makes sendNext call discoverServices. The return below
                        // skips sendNext so the slot stays held by the discovery or by the
                        // operation already running.
                        if (mSendInProgress)
                            mSendQ.add(new QueueElement(gatt, true));
                        else
                            mSendInProgress = gatt.discoverServices();
                    }
                    return;
                }
                Log.d(LOG_TAG, "Connect to "+gatt.getDevice().getAddress()+" ("+gatt.getDevice().getName()+") failed: status="+status);
                failed = true;
                break;
            default:
                // Intermediate states such as connecting and disconnecting need no action.
                return;
            }
            // The maps are cleared at once, but delegates are told later on the handler thread.
            // failed is copied into a final local so the Runnable can capture it.
            removeGatt(gatt);
            final boolean fail = failed;
            mHandler.post(new Runnable() { @Override public void run() {
                setDeviceDisconnected(id, status, fail);
            } });
            // Frees the slot, since nothing in flight on this gatt will complete. Queued elements
            // for this device are then dropped by the connection check in sendNext.
            sendNext();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, final int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(LOG_TAG, "Discovered services on " + gatt.getDevice().getAddress() + " ("+gatt.getDevice().getName()+")");
                final String id = gatt.getDevice().getAddress();
                // The service list is captured here and read later on the handler thread by
                // updateConnectedServices.
                final List<BluetoothGattService> services = gatt.getServices();
                mHandler.post(new Runnable() { @Override public void run() {
                    updateConnectedServices(id, services);
                } });

                // A device with no delegates, such as one adopted by scanConnected, still gets its
                // services reported above and is then dropped. Its cleanup then runs through the
                // disconnected branch of onConnectionStateChange.
                if (!mDeviceDelegates.containsKey(gatt.getDevice())) {
                    // No delegates for this device: disconnect now
                    gatt.disconnect();
                } else {
                    Log.d(LOG_TAG, "Querying device info for "+gatt.getDevice().getAddress()+" ("+gatt.getDevice().getName()+")");

                    // Set up notifications
                    setNotifyForCharacteristic(gatt, getBatteryServBaseUUID(), getBatteryServLevelCharUUID(), true);
                    // Queue up some Device Info reads (just always get it)
                    UUID infoServ = getDeviceInfoServBaseUUID();
                    // mSendInProgress is still true from the discovery, so the notification write
                    // and these four reads are queued, then started one at a time by sendNext
                    // below. Values reach device delegates through onCharacteristicRead, and reads
                    // of absent services are skipped quietly.
                    readData(gatt, infoServ, getDeviceInfoServModelCharUUID());
                    readData(gatt, infoServ, getDeviceInfoServFWRevCharUUID());
                    readData(gatt, infoServ, getDeviceInfoServHWRevCharUUID());
                    readData(gatt, infoServ, getDeviceInfoServMfrCharUUID());
                }
            } else {
                // Failed discovery is retried with no limit for as long as the device stays
                // connected.
                Log.d(LOG_TAG, "Service discovery failed. status = " + status);
                // Try again
                synchronized (mSendQ) {
                    if (mSendInProgress)
                        mSendQ.add(new QueueElement(gatt, true));
                    else
                        mSendInProgress = gatt.discoverServices();
                }
            }
            // Releases the slot still held by the discovery and starts the first queued operation,
            // which may be the retry or the notification write queued above.
            sendNext();
        }

        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            // No sendNext here: notifications are not replies to queued operations, so they must
            // not release the slot.
            mHandler.post(new Runnable() { @Override public void run() {
                characteristicChanged(gatt, characteristic, true);
            } });
        }

        @Override
        public void onReadRemoteRssi(final BluetoothGatt gatt, final int rssi, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mHandler.post(new Runnable() { @Override public void run() {
                    updateRSSI(gatt, rssi);
                } });
            }
            // Runs even when the RSSI read failed, so a failed read never stalls the queue.
            sendNext();
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            mHandler.post(new Runnable() { @Override public void run() {
                writeCompleted(gatt, characteristic, status == BluetoothGatt.GATT_SUCCESS);
            } });
            sendNext();
        }

        @Override
        public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            mHandler.post(new Runnable() { @Override public void run() {
                // Reads reuse characteristicChanged with the status turned into a flag. Delegates
                // therefore receive read replies and notifications through the same
                // readCharacteristic call.
                characteristicChanged(gatt, characteristic, status == BluetoothGatt.GATT_SUCCESS);
            } });
            sendNext();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                BluetoothGattDescriptor descriptor, int status) {
            // Descriptor writes come only from notification setup, and their completion is used
            // only to release the queue.
            sendNext();
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt,
                BluetoothGattDescriptor descriptor, int status) {
            sendNext();
        }

        // Clears the flag, then pops elements until one starts. Elements whose device is no longer
        // connected are dropped, and a start call returning false leaves the flag false so the
        // next element is tried. Example: queue [read on a disconnected device, write on a
        // connected one] drops the read and starts the write.
        private void sendNext() {
            synchronized (mSendQ) {
                mSendInProgress = false;
                while (mSendQ.size() > 0 && !mSendInProgress) {
                    QueueElement e = mSendQ.remove();
                    // Make sure it is still connected
                    if (mBluetoothManager.getConnectionState(e.gatt.getDevice(), BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED) {
                        if (e.cha != null)
                            mSendInProgress = e.write ? e.gatt.writeCharacteristic(e.cha) : e.gatt.readCharacteristic(e.cha);
                        else if (e.desc != null)
                            mSendInProgress = e.write ? e.gatt.writeDescriptor(e.desc) : e.gatt.readDescriptor(e.desc);
                        else
                            mSendInProgress = e.write ? e.gatt.discoverServices() : e.gatt.readRemoteRssi();
                    }
                }
            }
        }

    };

    /**
     * Field initialisers run before the constructor body, so the adapter is looked up as soon as
     * the object is built. state() reports a null adapter as unsupported.
     */
    final BluetoothManager mBluetoothManager = (BluetoothManager)
            PerfectCommon.getAppContext().getSystemService(Context.BLUETOOTH_SERVICE);
    final BluetoothAdapter mAdapter = mBluetoothManager.getAdapter();

    /**
     * Periodic scan restarts are on by default.
     */
    BLEManagerJB2() {
        this(true);
    }

    BLEManagerJB2(boolean toggleScanning) {
        // Register our broadcast receiver (native android event) to trigger some events
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Translates adapter power broadcasts into BLEState values and hands them to
        // onStateChanged on the handler thread.
        PerfectCommon.getAppContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // A missing extra yields ERROR, which adapterState2BLEState maps to
                    // BLEStateUnknown.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    final BLEState bleState = adapterState2BLEState(state);
                    mHandler.post(new Runnable() { @Override public void run() {
                        onStateChanged(bleState);
                    } });
                }
            }
        }, filter);
        mShouldToggleScanning = toggleScanning;
        // refreshTimer stays null when toggling is off. startScanning and stopScanning test
        // mShouldToggleScanning first, so the null is never posted or removed.
        refreshTimer = mShouldToggleScanning ? new Runnable() {
            @Override
            public void run() {
                toggleScanning();
            }
        } : null;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabling with the adapter off or with no services requested takes the else branch too.
        // Scanning then stops and the discovered list is reset, just as when disabling.
        mEnabled = enabled;
        if (state() == BLEState.BLEStatePoweredOn && mEnabled && mScanningUUIDs.size() > 0)
            startScanning();
        else {
            stopScanning();
            mHandler.removeCallbacks(expireTimer);
            resetDiscoveredDevices();
        }
    }

    @Override
    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    public boolean addManagerDelegate(UUID service, BLEServiceManagerDelegate d) {
        // One manager per service UUID. A second registration is refused and the existing manager
        // is kept.
        if (mManagerDelegates.containsKey(service))
            return false;
        mManagerDelegates.put(service, d);
        return true;
    }

    @Override
    public void removeManagerDelegate(UUID service) {
        mManagerDelegates.remove(service);
    }

    @Override
    public boolean isDeviceConnected(String id) {
        return mConnectedGatts.containsKey(id);
    }

    @Override
    public boolean deviceHasCharacteristic(String id, UUID service, UUID ch) {
        // Works only after service discovery; before that, getService finds nothing and the result
        // is false.
        BluetoothGatt gatt = mConnectedGatts.get(id);
        if (gatt != null) {
            BluetoothGattService serv = gatt.getService(service);
            if (serv != null)
                return serv.getCharacteristic(ch) != null;
        }
        return false;
    }

    @Override
    public void startScanning(UUID service) {
        Log.d(LOG_TAG, "startScanning " + UUIDName(service));
        // Stopping first avoids a second startLeScan on the same callback. The scan has no UUID
        // filter, so mScanningUUIDs only decides whether a scan runs at all.
        stopScanning();
        mScanningUUIDs.add(service);
        if (mEnabled)
            startScanning();
    }

    @Override
    public void stopScanning(UUID service) {
        Log.d(LOG_TAG, "stopScanning " + UUIDName(service));
        stopScanning();
        mScanningUUIDs.remove(service);
        // The scan is restarted only if other services are still wanted. Otherwise the expiry
        // timer is cancelled as well.
        if (mEnabled && mScanningUUIDs.size() > 0)
            startScanning(); // Restart with whatever else
        else
            mHandler.removeCallbacks(expireTimer);
    }

    @Override
    public boolean isScanning(UUID service) {
        return mScanningUUIDs.contains(service);
    }

    @Override
    public boolean connectToDevice(String id, BLEDeviceDelegate delegate, UUID service) {
        // Returns false only when the adapter is off. Once a connect is requested it returns true,
        // before any link exists.
        if (!mAdapter.isEnabled())
            return false;
        // search for the device
        BluetoothDevice dev = mBtDevices.get(id);
        // Unknown device: connect with autoConnect
        boolean auto = false;
        // An address never seen while scanning is connected with autoConnect, so the system waits
        // until the device is in range. Registering it under the given service lets that service's
        // manager be found later through hasService.
        if (dev == null) {
            auto = true;
            dev = mAdapter.getRemoteDevice(id);
            addToKnownDevices(dev, Float.NaN, service == null ? null : Collections.singletonList(new ParcelUuid(service)));
        }
        boolean connect;
        // Only the first delegate for a device opens a connection. Later delegates just join the
        // existing set.
        if (!mDeviceDelegates.containsKey(dev)) {
            connect = true;
        } else {
            connect = false;
        }
        HashSet<BLEDeviceDelegate> delegates;
        if (connect) {
            delegates = new HashSet<BLEDeviceDelegate>();
            mDeviceDelegates.put(dev, delegates);
        } else {
            delegates = mDeviceDelegates.get(dev);
        }
        delegates.add(delegate);
        if (connect) {
            Log.d(LOG_TAG, "Connecting to device "+id+" ("+dev.getName()+") auto="+auto);
            mConnectedGatts.put(id, dev.connectGatt(PerfectCommon.getAppContext(), auto, connectGattCallback));
        }
        return true;
    }

    @Override
    public void disconnectFromDevice(String id, BLEDeviceDelegate delegate) {
        // Falls back to mBtDevices when no gatt is open, so the delegate is still removed for
        // devices whose connection already ended.
        BluetoothGatt gatt = mConnectedGatts.get(id);
        BluetoothDevice dev = gatt != null ? gatt.getDevice() : mBtDevices.get(id);
        HashSet<BLEDeviceDelegate> delegates = dev == null ? null : mDeviceDelegates.get(dev);
        if (delegates != null) {
            delegates.remove(delegate);
            if (delegates.size() == 0) {
                mDeviceDelegates.remove(dev);
                delegates = null;
            }
        }
        // While other delegates remain, the connection stays open.
        if (delegates == null && gatt != null) {
            Log.d(LOG_TAG, "Disconnecting from device " + id + " (" + dev.getName() + ")");
            // disconnect is attempted only while the adapter is on, but the gatt is removed either
            // way. Delegates are then told directly, not via the handler, with status GATT_SUCCESS
            // and fail=false, which they see as a clean disconnect.
            if (mAdapter.getState() == BluetoothAdapter.STATE_ON)
                gatt.disconnect();
            removeGatt(gatt);
            setDeviceDisconnected(id, BluetoothGatt.GATT_SUCCESS, false);
        }
    }

    @Override
    public boolean setNotifyForCharacteristic(String device, UUID service, UUID characteristic, boolean notify) {
        BluetoothGatt gatt = mConnectedGatts.get(device);
        return gatt != null && setNotifyForCharacteristic(gatt, service, characteristic, notify);
    }

    /**
     * Requires the client configuration descriptor. Without it, or if the local notification
     * switch fails, the result is false and nothing is written.
     */
    private boolean setNotifyForCharacteristic(BluetoothGatt gatt, UUID service, UUID characteristic, boolean notify) {
        BluetoothGattService serv = gatt.getService(service);
        if (serv != null) {
            BluetoothGattCharacteristic c = serv.getCharacteristic(characteristic);
            if (c != null) {
                BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                if (descriptor != null) {
                    if (gatt.setCharacteristicNotification(c, notify)) {
                        if (!notify) {
                            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                        } else {
                            // Check if it will accept an indication
                            descriptor.setValue((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0 ?
                                        BluetoothGattDescriptor.ENABLE_INDICATION_VALUE :
                                        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        }
                        // Queued like any other GATT operation. The true result means the write
                        // was started or queued, not that the peripheral accepted it.
                        synchronized (mSendQ) {
                            if (mSendInProgress)
                                mSendQ.add(new QueueElement(gatt, descriptor, true));
                            else
                                mSendInProgress = gatt.writeDescriptor(descriptor);
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void writeData(String device, UUID service, UUID characteristic, byte[] data) {
        // Defaults to a write that asks for a response.
        writeData(device, service, characteristic, data, true);
    }

    @Override
    public void writeData(String device, UUID service, UUID characteristic, byte[] data, boolean withResponse) {
        // Data is dropped with no callback when the adapter is off, no gatt is open, or the
        // service or characteristic is absent. Otherwise the completion arrives in
        // onCharacteristicWrite.
        if (mAdapter.isEnabled()) {
            BluetoothGatt gatt = mConnectedGatts.get(device);
            if (gatt != null) {
                BluetoothGattService serv = gatt.getService(service);
                if (serv != null) {
                    BluetoothGattCharacteristic c = serv.getCharacteristic(characteristic);
                    if (c != null) {
                        c.setWriteType(withResponse ?
                                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        c.setValue(data);
                        synchronized (mSendQ) {
                            if (mSendInProgress)
                                mSendQ.add(new QueueElement(gatt, c, true));
                            else
                                mSendInProgress = gatt.writeCharacteristic(c);
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public void readData(String device, UUID service, UUID characteristic) {
        BluetoothGatt gatt = mConnectedGatts.get(device);
        if (gatt != null)
            readData(gatt, service, characteristic);
    }
    
    private void readData(BluetoothGatt gatt, UUID service, UUID characteristic) {
        // A read is issued only when the adapter is on and the characteristic exists. Otherwise
        // nothing is queued and no delegate is called.
        if (mAdapter.isEnabled()) {
            BluetoothGattService serv = gatt.getService(service);
            if (serv != null) {
                BluetoothGattCharacteristic c = serv.getCharacteristic(characteristic);
                if (c != null) {
                    synchronized (mSendQ) {
                        if (mSendInProgress)
                            mSendQ.add(new QueueElement(gatt, c, false));
                        else
                            mSendInProgress = gatt.readCharacteristic(c);
                    }
                }
            }
        }
    }

    @Override
    public boolean clearDiscoveredDevice(String device) {
        // Refused while a gatt entry exists, including during connecting, because mBtDevices
        // supplies the device object for a connect.
        if (!isDeviceConnected(device)) {
            mBtDevices.remove(device);
            return true;
        }
        return false;
    }

    @Override
    public void discoveredDevicesReset() {
        // update the delegates
        for (Entry<UUID, BLEServiceManagerDelegate>entry : mManagerDelegates.entrySet())
            entry.getValue().updatedDiscoveredDevices(entry.getKey());
        // Every manager is told, whatever services it has. Restarting the scan lets devices be
        // rediscovered.
        if (mShouldToggleScanning)
            toggleScanning();
    }

    @Override
    public void updateRSSI(String id) {
        BluetoothGatt gatt = mConnectedGatts.get(id);
        if (gatt != null) {
            // The value arrives in onReadRemoteRssi and reaches delegates through
            // updateRSSI(BluetoothGatt, int).
            synchronized (mSendQ) {
                if (mSendInProgress)
                    mSendQ.add(new QueueElement(gatt, false));
                else
                    mSendInProgress = gatt.readRemoteRssi();
            }
        }
    }

    @Override
    public BLEState state() {
        // A null adapter means the hardware has no Bluetooth.
        return mAdapter == null ? BLEState.BLEStateUnsupported : adapterState2BLEState(mAdapter.getState());
    }
    
    /**
     * Adopts LE or dual-mode devices that already hold a system GATT link but are unknown here,
     * opening a gatt without autoConnect. No delegate is added, so onServicesDiscovered reports
     * their services and then disconnects them.
     */
    void scanConnected() {
        for (BluetoothDevice dev : mBluetoothManager.getConnectedDevices(BluetoothProfile.GATT)) {
            if (dev.getType() == BluetoothDevice.DEVICE_TYPE_LE || dev.getType() == BluetoothDevice.DEVICE_TYPE_DUAL) {
                String id = dev.getAddress();
                if (!mBtDevices.containsKey(id)) {
                    addToKnownDevices(dev, Float.NaN, null);
                    mConnectedGatts.put(id, dev.connectGatt(
                            PerfectCommon.getAppContext(), false, connectGattCallback));
                }
            }
        }
    }

    /**
     * Each start schedules a restart at half the scan timeout, and toggleScanning reposts it.
     * Example: a 10000 ms timeout restarts the scan every 5000 ms while the scan is running.
     */
    protected void startScanning() {
        if (mAdapter != null && mAdapter.isEnabled()) {
            scanConnected();
            mAdapter.startLeScan(this);
            if (mShouldToggleScanning && getScanTimeout() > 0)
                mHandler.postDelayed(refreshTimer, getScanTimeout()/2);
        }
    }

    /**
     * Removing refreshTimer here keeps at most one restart pending, because every start path stops
     * first.
     */
    protected void stopScanning() {
        if (mAdapter != null && mAdapter.isEnabled())
            mAdapter.stopLeScan(this);
        if (mShouldToggleScanning)
            mHandler.removeCallbacks(refreshTimer);
    }

    /**
     * Toggle the scan, usually when there is information updated
     */
    private void toggleScanning() {
        // Restarts only when scanning is enabled and services are wanted; otherwise the scan
        // simply stays stopped.
        stopScanning();

        if (mEnabled && mScanningUUIDs.size() > 0)
            startScanning(); // Restart, just in case
    }

    /**
     * Scanning is resumed before any listener is told of power-on. For every other state, scanning
     * and expiry are torn down only after the managers have been notified.
     */
    protected void onStateChanged(BLEState s) {
        if (s == BLEState.BLEStatePoweredOn && mEnabled && mScanningUUIDs.size() > 0)
            startScanning();
        onBLEStateSignal(s);
        for (BLEServiceManagerDelegate m : mManagerDelegates.values())
            m.stateChanged(s);
        if (s != BLEState.BLEStatePoweredOn) {
            stopScanning();
            mHandler.removeCallbacks(expireTimer);
            resetDiscoveredDevices();
        }
    }

    /**
     * Runs on the handler thread for every advertisement, and also for devices added by
     * connectToDevice and scanConnected with NaN as their RSSI.
     */
    void addToKnownDevices(BluetoothDevice adevice, float rssi, List<ParcelUuid> new_services) {
        // Cancelled here and reposted at the end, so the timer measures time since the most recent
        // advertisement from any device.
        mHandler.removeCallbacks(expireTimer);
        String id = adevice.getAddress();
        BLEDevice dev = getDevice(id);
        if (dev == null) {
            Log.d(LOG_TAG, "Discovered new device " + adevice.getAddress() + " (" + adevice.getName() + ")");
            dev = new BLEDevice();
            dev.setId(id);
            addDevice(dev);
            mBtDevices.put(id, adevice);
        }
        // getName can return null. A null name leaves any earlier name in place.
        try {
            if (adevice.getName() != null)
                dev.setName(adevice.getName());
        } catch (NullPointerException e) {
            // ignore
        }
        dev.setRssi(rssi);
        dev.setLastAdvTime();
        HashSet<UUID> to_notify = new HashSet<UUID>();
        // Expiry is checked on every advertisement as well as by the timer.
        UUIDVector old_services = expireDiscoveredDevices();
        if (mShouldToggleScanning && old_services.size() > 0)
            toggleScanning();
        for (int i = 0; i < old_services.size(); i++)
            to_notify.add(old_services.get(i));

        // Services the device advertised before are gathered before clearServices. Example: a
        // device that advertised A and now advertises B makes both the A and B managers refresh.
        for (UUID uuid : mManagerDelegates.keySet()) {
            if (dev.hasService(uuid))
                to_notify.add(uuid);
        }
        dev.clearServices();
        // A null list, as from scanConnected, leaves the device with no services until discovery
        // adds them.
        if (new_services != null) {
            for (ParcelUuid puuid : new_services) {
                UUID uuid = puuid.getUuid();
                dev.addService(uuid);
                to_notify.add(uuid);
            }
        }

        // update the delegates
        for (UUID uuid : to_notify) {
            BLEServiceManagerDelegate manager = mManagerDelegates.get(uuid);
            if (manager != null)
                manager.updatedDiscoveredDevices(uuid);
        }

        // A timeout of zero or less disables expiry entirely.
        if (getScanTimeout() > 0)
            mHandler.postDelayed(expireTimer, getScanTimeout());
    }

    /**
     * Map entries go first, so lookups stop finding this connection before it is closed.
     */
    private void removeGatt(BluetoothGatt gatt) {
        // Clear a closed gatt
        mConnectedGatts.remove(gatt.getDevice().getAddress());
        mDeviceDelegates.remove(gatt.getDevice());
        try {
            // Call the hidden refresh method through reflection, if it is available
            final Method refresh = gatt.getClass().getMethod("refresh");
            refresh.invoke(gatt);
        } catch (SecurityException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
        // close is skipped while the adapter is off.
        if (mAdapter.isEnabled())
            gatt.close();
        Log.d(LOG_TAG, "Closed Gatt");
    }

    /**
     * Only managers for services the device is known to have are told. If removeDevice succeeds,
     * they first refresh their discovered lists. Then each gets either a failure or a disconnect,
     * the disconnect counting as clean for GATT_SUCCESS or STATUS_DEVICE_DISCONNECTED and as
     * unclean for any other status.
     */
    private void setDeviceDisconnected(String id, int status, boolean fail) {
        BLEDevice dev = getDevice(id);
        if (dev != null) {
            if (removeDevice(dev)) {
                for (Entry<UUID, BLEServiceManagerDelegate> e : mManagerDelegates.entrySet()) {
                    if (dev.hasService(e.getKey()))
                        e.getValue().updatedDiscoveredDevices(e.getKey());
                }
            }
            for (Entry<UUID, BLEServiceManagerDelegate> e : mManagerDelegates.entrySet()) {
                if (dev.hasService(e.getKey())) {
                    if (fail)
                        e.getValue().failedToConnectToDevice(e.getKey(), id, status);
                    else
                        e.getValue().disconnectedFromDevice(e.getKey(), id, status == BluetoothGatt.GATT_SUCCESS || status == STATUS_DEVICE_DISCONNECTED);
                }
            }
        }
    }

    /**
     * Each discovered service is added to the device record and reported to its manager. If the
     * device has already expired from the list, only the managers are told.
     */
    private void updateConnectedServices(String id, List<BluetoothGattService> services) {
        BLEDevice device = getDevice(id);
        for (BluetoothGattService serv : services) {
            if (serv != null) {
                Log.d(LOG_TAG, "  service " + UUIDName(serv.getUuid()));
                if (device != null)
                    device.addService(serv.getUuid());
                final BLEServiceManagerDelegate m = mManagerDelegates.get(serv.getUuid());
                if (m != null)
                    m.connectedToDevice(serv.getUuid(), id);
            }
        }
    }

    private void writeCompleted(BluetoothGatt gatt, BluetoothGattCharacteristic c, boolean success) {
        // After removeGatt the delegate set is gone, so results posted late for a closed
        // connection are dropped.
        HashSet<BLEDeviceDelegate> delegates = mDeviceDelegates.get(gatt.getDevice());
        if (delegates != null) {
            for (BLEDeviceDelegate d : delegates)
                d.didWriteValueForCharacteristic(c.getUuid(), success);
        }
    }

    private void characteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c, boolean success) {
        // c.getValue() is read when the Runnable runs on the handler thread, not when the callback
        // fired.
        HashSet<BLEDeviceDelegate> delegates = mDeviceDelegates.get(gatt.getDevice());
        if (delegates != null) {
            for (BLEDeviceDelegate d : delegates)
                d.readCharacteristic(c.getUuid(), c.getValue(), success);
        }
    }

    private void updateRSSI(BluetoothGatt gatt, int rssi) {
        // The RSSI is stored and sent to delegates only while the device is still in the
        // discovered list.
        final BLEDevice device = getDevice(gatt.getDevice().getAddress());
        if (device != null) {
            device.setRssi(rssi);
            HashSet<BLEDeviceDelegate> delegates = mDeviceDelegates.get(gatt.getDevice());
            if (delegates != null) {
                for (BLEDeviceDelegate d : delegates)
                    d.rssiUpdated(rssi);
            }
        }
    }

    /**
     * The 16-bit value is masked to stop sign extension, then ORed into bits 32 to 47 of the
     * base's high half. Example: 0x2902 becomes 0x0000290200000000 in that half, and (short)0xFFFF
     * gives 0x0000FFFF00000000, not a negative long.
     */
    private static UUID fromUUID16(short id) {
        long msb = ((long) (0xffff & id)) << 32 | BLE_BASE.getMostSignificantBits();
        return new UUID(msb, BLE_BASE.getLeastSignificantBits());
    }

    /**
     * Both transitional states map to resetting, and any unlisted value maps to unknown.
     */
    private static BLEState adapterState2BLEState(int astate) {
        BLEState state;
        switch (astate) {
        case BluetoothAdapter.STATE_OFF:
            state = BLEState.BLEStatePoweredOff;
            break;
        case BluetoothAdapter.STATE_TURNING_OFF:
        case BluetoothAdapter.STATE_TURNING_ON:
            state = BLEState.BLEStateResetting;
            break;
        case BluetoothAdapter.STATE_ON:
            state = BLEState.BLEStatePoweredOn;
            break;
        default:
            state = BLEState.BLEStateUnknown;
        }
        return state;
    }

    @Override
    public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
        final List<ParcelUuid> uuids = new LinkedList<ParcelUuid>();
        // Parse out the record. We won't do much, just store the list of UUIDs for later
        ByteBuffer buffer = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);
        // The record is a series of [length, type, data] structures, where length counts the type
        // byte. Example: 03 03 0D 18 has length 3 and type 0x03, and yields one 16-bit UUID from
        // 0x180D.
        while (buffer.remaining() > 2) {
            int length = buffer.get() & 0xff;
            // A zero length marks the padding after the last structure.
            if (length == 0)
                break;
            // Stops at a structure that claims more bytes than remain, so end below never passes
            // the buffer limit.
            if (length > buffer.remaining())
                break;
            
            byte type = buffer.get();
            int end = buffer.position() + length - 1;
            switch(type) {
                case 0x02:
                case 0x03:
                    // Reads as many whole 2-byte little-endian values as fit. An odd leftover byte
                    // is skipped by the position reset below.
                    while (end - buffer.position() >= 2) {
                        uuids.add(new ParcelUuid(fromUUID16(buffer.getShort())));
                    }
                    break;
                case 0x06:
                case 0x07:
                    // The 16 bytes are little-endian, so the first 8 form the least significant
                    // half of the UUID.
                    while (end - buffer.position() >= 16) {
                        long lsb = buffer.getLong();
                        long msb = buffer.getLong();
                        uuids.add(new ParcelUuid(new UUID(msb, lsb)));
                    }
                    break;
                default:
                    break;
            }
            // Jumps to the next structure, skipping unknown types and any bytes the loops above
            // left unread.
            buffer.position(end);
        }
        
        // Posting keeps every change to the device list on the handler thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                addToKnownDevices(device, rssi, uuids);
            }});
    }

    /**
     * A single queued GATT operation. A characteristic takes priority over a descriptor, and write
     * selects write versus read.
     */
    private static class QueueElement {
        BluetoothGatt gatt;
        BluetoothGattCharacteristic cha;
        BluetoothGattDescriptor desc;
        boolean write;
        
        /**
         * Neither a characteristic nor a descriptor is set, so discover=true requests service
         * discovery and false requests an RSSI read.
         */
        QueueElement(BluetoothGatt g, boolean discover) {
            gatt = g;
            write = discover;
        }
        
        QueueElement(BluetoothGatt g, BluetoothGattCharacteristic c, boolean w) {
            gatt = g;
            cha = c;
            write = w;
        }
        
        QueueElement(BluetoothGatt g, BluetoothGattDescriptor d, boolean w) {
            gatt = g;
            desc = d;
            write = w;
        }
    }
}
