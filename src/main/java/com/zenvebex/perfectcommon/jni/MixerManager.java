/*
 * Java handle for a native mixer controller built on a BLEManager. It scans for mixers, lists the
 * available ones, picks one by id, remembers or forgets the last one, and sends speed and stop
 * commands, each through coreJNI. It keeps its own native address, while the
 * BLEServiceManagerDelegate base holds an upcast address, and delete() clears this class first and
 * then calls the base. mixerState() maps the native integer state to MixerState.
 */
package com.zenvebex.perfectcommon.jni;

public class MixerManager extends BLEServiceManagerDelegate {
    private transient long swigCPtr;

    protected MixerManager(long cPtr, boolean cMemoryOwn) {
        // The base receives the address converted to the delegate type while this class keeps the
        // original, so each class calls native code with the address of its own type.
        super(coreJNI.MixerManager_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(MixerManager obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * swigCMemOwn is the inherited flag. Clearing it before delete_MixerManager runs means
     * super.delete() runs with ownership already dropped.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                coreJNI.delete_MixerManager(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof MixerManager) {
            equal = ((MixerManager)obj).swigCPtr == this.swigCPtr;
        }

        return equal;
    }

    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public MixerManager(BLEManager manager) {
        this(coreJNI.new_MixerManager(BLEManager.getCPtr(manager), manager), true);
    }

    public void init() {
        coreJNI.MixerManager_init(this.swigCPtr, this);
    }

    public void lastMixer(String mixer, String name) {
        coreJNI.MixerManager_lastMixer__SWIG_0(this.swigCPtr, this, mixer, name);
    }

    public void lastMixer(String mixer) {
        coreJNI.MixerManager_lastMixer__SWIG_1(this.swigCPtr, this, mixer);
    }

    /**
     * Zero from native code gives null. Otherwise the BLEDevice wrapper is owned and frees its
     * native object on delete().
     */
    public BLEDevice connectedMixer() {
        long cPtr = coreJNI.MixerManager_connectedMixer(this.swigCPtr, this);
        return cPtr == 0L ? null : new BLEDevice(cPtr, true);
    }

    public BLEDeviceVector availableMixers() {
        return new BLEDeviceVector(coreJNI.MixerManager_availableMixers(this.swigCPtr, this), true);
    }

    public void scanForMixers(boolean scan) {
        coreJNI.MixerManager_scanForMixers(this.swigCPtr, this, scan);
    }

    public void useMixer(String id) {
        coreJNI.MixerManager_useMixer(this.swigCPtr, this, id);
    }

    public void forgetLastMixer() {
        coreJNI.MixerManager_forgetLastMixer(this.swigCPtr, this);
    }

    public void update() {
        coreJNI.MixerManager_update(this.swigCPtr, this);
    }

    public MixerManager.MixerState mixerState() {
        return MixerManager.MixerState.swigToEnum(coreJNI.MixerManager_mixerState(this.swigCPtr, this));
    }

    public void setMixerSpeed(int speed) {
        coreJNI.MixerManager_setMixerSpeed(this.swigCPtr, this, speed);
    }

    public void stopMixer() {
        coreJNI.MixerManager_stopMixer(this.swigCPtr, this);
    }

    public enum MixerState {
        MIXER_DISCONNECTED,
        MIXER_SCANNING,
        MIXER_CONNECTING,
        MIXER_CONNECTED;

        private final int swigValue;

        public final int swigValue() {
            return this.swigValue;
        }

        public static MixerManager.MixerState swigToEnum(int swigValue) {
            MixerManager.MixerState[] swigValues = (MixerManager.MixerState[])MixerManager.MixerState.class.getEnumConstants();
            // Fast path for a value that is also a valid index with a matching constant, for
            // example 2 returns MIXER_CONNECTING. Other values fall back to a linear scan, and an
            // unmatched one such as 7 throws IllegalArgumentException.
            if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
                return swigValues[swigValue];
            } else {
                for (MixerManager.MixerState swigEnum : swigValues) {
                    if (swigEnum.swigValue == swigValue) {
                        return swigEnum;
                    }
                }

                throw new IllegalArgumentException("No enum " + MixerManager.MixerState.class + " with value " + swigValue);
            }
        }

        MixerState() {
            // Each constant uses this constructor, taking the counter's current value and then
            // advancing it: MIXER_DISCONNECTED gets 0, MIXER_SCANNING 1, MIXER_CONNECTING 2 and
            // MIXER_CONNECTED 3.
            this.swigValue = com.zenvebex.perfectcommon.jni.MixerManager.MixerState.SwigNext.next++;
        }

        MixerState(int swigValue) {
            this.swigValue = swigValue;
            // Setting next to the given value plus one makes any later constant that uses the
            // no-argument constructor continue from there.
            com.zenvebex.perfectcommon.jni.MixerManager.MixerState.SwigNext.next = swigValue + 1;
        }

        MixerState(MixerManager.MixerState swigEnum) {
            this.swigValue = swigEnum.swigValue;
            com.zenvebex.perfectcommon.jni.MixerManager.MixerState.SwigNext.next = this.swigValue + 1;
        }

        /**
         * The counter lives in a nested class because an enum constructor may not refer to the
         * enum's own non-constant static fields.
         */
        private static class SwigNext {
            private static int next = 0;
        }
    }
}
