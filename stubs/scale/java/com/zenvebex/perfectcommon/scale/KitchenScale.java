// A stand-in for the kitchen scale device (the Bluetooth scale), which is not rebuilt here. It appears
// through Robolectric's Bluetooth shadows as a real scale would over the air: it advertises the
// scale's service, accepts the app's GATT connection (answering on the main looper, as the radio
// answers later, not inside the call), and notifies the weight that the host's part puts on it.
// Weight value: 4 bytes, little-endian signed, in tenths of a gram (what the core stand-in reads).
package com.zenvebex.perfectcommon.scale;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public final class KitchenScale {
    /** The scale's own service: weight (read, notify) and name (write). */
    public static final UUID SCALE_SERVICE = UUID.fromString("7e5c0001-4f3a-4b6e-9a2d-5ca1e0000000");
    static final UUID WEIGHT = UUID.fromString("7e5c0002-4f3a-4b6e-9a2d-5ca1e0000000");
    static final UUID NAME = UUID.fromString("7e5c0003-4f3a-4b6e-9a2d-5ca1e0000000");
    static final UUID CCC = uuid16(0x2902);
    static final UUID DEVICE_INFO = uuid16(0x180A), BATTERY = uuid16(0x180F), BATTERY_LEVEL = uuid16(0x2A19);
    static final int MODEL = 0x2A24, FIRMWARE = 0x2A26, HARDWARE = 0x2A27, MAKER = 0x2A29;
    static final long ADVERTISE_MS = 500;
    static final int RSSI = -60;

    private final String address;
    private final Handler air = new Handler(Looper.getMainLooper());
    private String name;
    private float grams;
    private int battery;
    private boolean on;
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private Radio radio;
    private BluetoothGattCharacteristic weight;

    public KitchenScale(String address, String name, int batteryPercent) {
        this.address = address;
        this.name = name;
        this.battery = batteryPercent;
    }

    private static UUID uuid16(int id) {
        return new UUID(((long) id << 32) | 0x1000L, 0x800000805f9b34fbL);
    }

    public String name() {
        return name;
    }

    public boolean connected() {
        return gatt != null;
    }

    /** Switches the scale on: it advertises until a phone connects to it. */
    public void switchOn() {
        on = true;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        advertise();
    }

    /** The user puts things on the scale (or takes them off): it notifies the new weight. */
    public void put(float grams) {
        this.grams = grams;
        notifyWeight();
    }

    private void advertise() {
        if (!on || gatt != null)
            return;
        byte[] record = record();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner != null && adapter.isEnabled()) {
            ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record), RSSI, SystemClock.elapsedRealtimeNanos());
            for (ShadowBluetoothLeScanner.ScanParams scan : shadowOf(scanner).getActiveScans())
                if (scan.scanCallback() != null && matches(scan, result))
                    scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        for (BluetoothAdapter.LeScanCallback cb : shadowOf(adapter).getLeScanCallbacks())
            cb.onLeScan(device, RSSI, record);
        air.postDelayed(this::advertise, ADVERTISE_MS);
    }

    private static boolean matches(ShadowBluetoothLeScanner.ScanParams scan, ScanResult result) {
        if (scan.scanFilters() == null || scan.scanFilters().isEmpty())
            return true;
        for (ScanFilter f : scan.scanFilters())
            if (f.matches(result))
                return true;
        return false;
    }

    /** The advertisement: flags, the scale's 128-bit service UUID, and its name. */
    private byte[] record() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {2, 0x01, 0x06}, 0, 3);
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(SCALE_SERVICE.getLeastSignificantBits()).putLong(SCALE_SERVICE.getMostSignificantBits());
        out.write(17);
        out.write(0x07);
        out.write(uuid.array(), 0, 16);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        return out.toByteArray();
    }

    /** The app opened a GATT link: the scale offers its services and accepts the connection. */
    private void accept(BluetoothGatt g) {
        ShadowBluetoothGatt link = shadowOf(g);
        radio = new Radio(link.getGattCallback());
        link.setGattCallback(radio);
        BluetoothGattService scale = new BluetoothGattService(SCALE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        weight = notifying(WEIGHT);
        scale.addCharacteristic(weight);
        scale.addCharacteristic(new BluetoothGattCharacteristic(NAME, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattService info = new BluetoothGattService(DEVICE_INFO, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        info.addCharacteristic(readable(MODEL, "KS-1"));
        info.addCharacteristic(readable(FIRMWARE, "1.0"));
        info.addCharacteristic(readable(HARDWARE, "A"));
        info.addCharacteristic(readable(MAKER, "Stand-in"));
        BluetoothGattService power = new BluetoothGattService(BATTERY, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic level = notifying(BATTERY_LEVEL);
        level.setValue(new byte[] {(byte) battery});
        power.addCharacteristic(level);
        for (BluetoothGattService s : new BluetoothGattService[] {scale, info, power})
            link.addDiscoverableService(s);
        link.allowCharacteristicNotification(weight);
        link.allowCharacteristicNotification(level);
        gatt = g;
        air.post(() -> {
            BluetoothManager manager = (BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE);
            shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
            link.notifyConnection(address);
        });
    }

    private static BluetoothGattCharacteristic notifying(UUID id) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(id,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    private static BluetoothGattCharacteristic readable(int id, String value) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid16(id), BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        c.setValue(value.getBytes(StandardCharsets.UTF_8));
        return c;
    }

    private void notifyWeight() {
        if (gatt == null)
            return;
        BluetoothGattDescriptor ccc = weight.getDescriptor(CCC);
        if (ccc == null || !Arrays.equals(ccc.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE))
            return;
        weight.setValue(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(Math.round(grams * 10)).array());
        radio.onCharacteristicChanged(gatt, weight);
    }

    /** The air between the scale and the phone: each answer reaches the app's callback a moment later. */
    private final class Radio extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Radio(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt = null;
                air.postDelayed(KitchenScale.this::advertise, ADVERTISE_MS);
            }
            air.post(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            air.post(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            air.post(() -> app.onCharacteristicRead(g, c, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            if (NAME.equals(c.getUuid()) && c.getValue() != null) {
                name = new String(c.getValue(), StandardCharsets.UTF_8);
                shadowOf(device).setName(name);
            }
            air.post(() -> app.onCharacteristicWrite(g, c, status));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            air.post(() -> app.onCharacteristicChanged(g, c));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            air.post(() -> app.onDescriptorWrite(g, d, status));
            // Subscribed to the weight: the scale sends what is on it now.
            if (d.getCharacteristic() == weight)
                air.post(KitchenScale.this::notifyWeight);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            air.post(() -> app.onDescriptorRead(g, d, status));
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            air.post(() -> app.onReadRemoteRssi(g, rssi, status));
        }
    }
}
