// Part of the stand-in for the app's native core: the SWIG containers the start and Browse use
// (StringDeque, StringVector, FilterItemVector). A container is a Java list behind a handle.
package com.zenvebex.perfectcommon.jni;

import java.util.ArrayList;
import java.util.List;

class VectorNatives extends SignalNatives {
    protected VectorNatives() {}

    /** A std::deque / std::vector of any element; the element type is the proxy's business. */
    static final class Vec<T> {
        final List<T> items;

        Vec() {
            items = new ArrayList<>();
        }

        Vec(List<T> items) {
            this.items = items;
        }

        synchronized T at(int i) {
            if (i < 0 || i >= items.size())
                throw new IndexOutOfBoundsException("index " + i + " of " + items.size());
            return items.get(i);
        }

        synchronized int size() {
            return items.size();
        }

        synchronized void add(T t) {
            items.add(t);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> Vec<T> vec(long h) {
        return (Vec<T>) obj(h, Vec.class);
    }

    // ---- StringDeque -------------------------------------------------------------------------

    public static long new_StringDeque__SWIG_0() {
        return fresh(new Vec<String>());
    }

    public static void delete_StringDeque(long h) {
        release(h);
    }

    public static long StringDeque_size(long h, StringDeque self) {
        return vec(h).size();
    }

    public static String StringDeque_getitem(long h, StringDeque self, int i) {
        return VectorNatives.<String>vec(h).at(i);
    }

    public static void StringDeque_push_back(long h, StringDeque self, String s) {
        VectorNatives.<String>vec(h).add(s);
    }

    // ---- StringVector ------------------------------------------------------------------------

    public static void delete_StringVector(long h) {
        release(h);
    }

    public static long StringVector_size(long h, StringVector self) {
        return vec(h).size();
    }

    public static String StringVector_get(long h, StringVector self, int i) {
        return VectorNatives.<String>vec(h).at(i);
    }

    // ---- FilterItemVector (a copy of a Browser's filters or sorts) ---------------------------

    public static void delete_FilterItemVector(long h) {
        release(h);
    }

    public static long FilterItemVector_size(long h, FilterItemVector self) {
        return vec(h).size();
    }

    public static long FilterItemVector_get(long h, FilterItemVector self, int i) {
        return ref(VectorNatives.<BrowserModel.Filter>vec(h).at(i));
    }
}
