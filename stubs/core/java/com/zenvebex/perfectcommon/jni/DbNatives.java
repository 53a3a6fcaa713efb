// Part of the stand-in for the app's native core: PerfectDB (the catalogue database) and Tag/ID.
package com.zenvebex.perfectcommon.jni;

class DbNatives extends AppContextNatives {
    protected DbNatives() {}

    static Catalogue db(long h) {
        return obj(h, Catalogue.class);
    }

    public static void delete_PerfectDB(long h) {
        release(h);
    }

    public static String PerfectDB_language__SWIG_1(long h, PerfectDB self) {
        return db(h).language;
    }

    // ---- Tag / ID ------------------------------------------------------------------------------

    public static long Tag_SWIGSmartPtrUpcast(long h) {
        return h;
    }

    public static void delete_Tag(long h) {
        release(h);
    }

    public static void delete_ID(long h) {
        release(h);
    }

    /** The database's system tag of that kind (Tag.system_t order). */
    public static long Tag_system__SWIG_3(long dbH, PerfectDB db, int kind) {
        Tag.system_t t = Tag.system_t.swigToEnum(kind);
        return ref(db(dbH).systemTag(t.name()));
    }
}
