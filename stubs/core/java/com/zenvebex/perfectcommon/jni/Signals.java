// Part of the stand-in for the app's native core: the signal hub behind core.connectXxx/disconnectSlot.
package com.zenvebex.perfectcommon.jni;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A slot keeps the Java object and the name of the method to call. Emitting calls that method by
 * name (searching superclasses; private methods too) on the main thread, by posting to the main
 * Looper. A slot disconnected before the post runs is not called.
 */
final class Signals {
    static final class Slot {
        final String signal;
        final Object emitter;
        final Object target;
        final String method;
        volatile boolean connected = true;

        Slot(String signal, Object emitter, Object target, String method) {
            this.signal = signal;
            this.emitter = emitter;
            this.target = target;
            this.method = method;
        }
    }

    private static final List<Slot> slots = new CopyOnWriteArrayList<>();

    private Signals() {}

    static long connect(String signal, Object emitter, Object target, String method) {
        if (target == null || method == null)
            return 0;
        Slot s = new Slot(signal, emitter, target, method);
        slots.add(s);
        return Handles.fresh(s);
    }

    static long disconnect(long handle) {
        Object o = Handles.peek(handle);
        if (o instanceof Slot) {
            Slot s = (Slot) o;
            s.connected = false;
            slots.remove(s);
            Handles.release(handle);
        }
        return 0;
    }

    /** How many slots listen to this signal of this emitter (for tests and for the core's own choices). */
    static int count(String signal, Object emitter) {
        int n = 0;
        for (Slot s : slots)
            if (s.signal.equals(signal) && s.emitter == emitter)
                n++;
        return n;
    }

    /** Queues a call of every slot of the signal of this emitter on the main thread. */
    static void emit(String signal, Object emitter, Object... args) {
        List<Slot> targets = new ArrayList<>();
        for (Slot s : slots)
            if (s.signal.equals(signal) && s.emitter == emitter)
                targets.add(s);
        if (targets.isEmpty())
            return;
        Handler main = new Handler(Looper.getMainLooper());
        for (final Slot s : targets) {
            main.post(() -> {
                if (s.connected)
                    deliver(s, args);
            });
        }
    }

    /**
     * Calls every slot of the signal of this emitter at once when on the main thread, as the core
     * does inside a call that the app makes there and whose slots it connects for that call only
     * (BaseActivity.processDeepLink); on another thread it queues, as emit does.
     */
    static void emitNow(String signal, Object emitter, Object... args) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            emit(signal, emitter, args);
            return;
        }
        for (Slot s : slots)
            if (s.connected && s.signal.equals(signal) && s.emitter == emitter)
                deliver(s, args);
    }

    static void deliver(Slot s, Object[] args) {
        Method m = find(s.target.getClass(), s.method, args.length);
        if (m == null)
            throw new IllegalStateException("core stand-in: " + s.target.getClass().getName() + " has no method "
                    + s.method + " with " + args.length + " parameter(s) for signal " + s.signal);
        try {
            m.invoke(s.target, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException)
                throw (RuntimeException) c;
            if (c instanceof Error)
                throw (Error) c;
            throw new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Method find(Class<?> c, String name, int arity) {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == arity && !m.isBridge()) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        return null;
    }

    static void reset() {
        for (Slot s : slots)
            s.connected = false;
        slots.clear();
    }
}
