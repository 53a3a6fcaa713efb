// Part of the stand-in for the app's native core: the handle table. A handle (the proxies' "address")
// names one stand-in object; one object always keeps the same handle, and 0 is null.
package com.zenvebex.perfectcommon.jni;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread-safe (deletes arrive on the finalizer thread). Objects the core holds get a stable handle
 * with {@link #of}; by-value results (vectors, copies) get {@link #fresh}, and the proxy's
 * delete_X frees them through {@link #release}. Releasing a stable handle does nothing.
 */
final class Handles {
    private static final Map<Long, Object> byHandle = new ConcurrentHashMap<>();
    private static final Map<Object, Long> byObject = new IdentityHashMap<>();
    private static final Map<Long, Boolean> transients = new ConcurrentHashMap<>();
    // Never reset, so a handle from an earlier run (a late finalizer) never names a new object.
    private static final AtomicLong next = new AtomicLong(0x10000);

    private Handles() {}

    /** The stable handle of an object the core keeps (created on first use). */
    static long of(Object o) {
        if (o == null)
            return 0;
        synchronized (byObject) {
            Long h = byObject.get(o);
            if (h == null) {
                h = next.getAndAdd(16);
                byObject.put(o, h);
                byHandle.put(h, o);
            }
            return h;
        }
    }

    /** A handle for a value the caller owns; delete_X releases it. */
    static long fresh(Object o) {
        if (o == null)
            return 0;
        long h = of(o);
        transients.put(h, Boolean.TRUE);
        return h;
    }

    /** The object behind a handle, or null for 0. A stale or foreign handle is an error. */
    static <T> T get(long h, Class<T> type) {
        if (h == 0)
            return null;
        Object o = byHandle.get(h);
        if (o == null)
            throw new IllegalStateException("core stand-in: unknown handle 0x" + Long.toHexString(h)
                    + " for " + type.getSimpleName());
        if (!type.isInstance(o))
            throw new IllegalStateException("core stand-in: handle 0x" + Long.toHexString(h) + " is a "
                    + o.getClass().getSimpleName() + ", not a " + type.getSimpleName());
        return type.cast(o);
    }

    static Object peek(long h) {
        return h == 0 ? null : byHandle.get(h);
    }

    /** delete_X: frees a by-value object; objects the core holds stay. */
    static void release(long h) {
        if (h == 0 || transients.remove(h) == null)
            return;
        Object o = byHandle.remove(h);
        if (o != null) {
            synchronized (byObject) {
                byObject.remove(o);
            }
        }
    }

    /** Forgets every object (systemInit). Handles are not reused. */
    static void reset() {
        synchronized (byObject) {
            byObject.clear();
            byHandle.clear();
            transients.clear();
        }
    }
}
