// Stand-in for android.support.v13.app.ActivityCompat (support-v13), not the real library:
// support-v13 is not served to this build; the members the app calls delegate to support-v4's
// android.support.v4.app.ActivityCompat, which is on the class path and does the work.
package android.support.v13.app;

import android.app.Activity;

public final class ActivityCompat {
    private ActivityCompat() {}

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        android.support.v4.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
