package com.zenvebex.perfectcommon.receiver;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.SplashActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;

/**
 * Receives the timer broadcasts described below. Any broadcast whose data is not from this app's
 * scheme and package is logged and ignored.
 */
public class TimerAlarm extends BroadcastReceiver {
    private static final String LOG_TAG = "AlarmReceiver";

    // Two different kinds of events:
    //  1) Cancel an ongoing timer notification
    //  2) Post a discrete notification to mark a particular event
    // Both events come in through the same intent/receiver, but are distinguished
    // by the 'path' of the Data URI. In particular, they have scheme
    // "perfectcommon" and authority equal to the current package name and a data
    // path of either "/ongoing-timer" or "/timer-expires-at". query parameters:
    //  1) /ongoing-timer : 'id' is the number of the notification to cancel.
    //  2) /timer-expires-at : 'when' is a number that also serves as the
    // notification id. 'title' is the string to show for the notification
    // title. 'body' is the string to show for the notification body.
    //
    public static final String TIMER_ONGOING_PATH = "/ongoing-timer";
    public static final String TIMER_EXPIRES_PATH = "/timer-expires-at";

    @SuppressLint("InlinedApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        String pkg = PerfectCommon.getAppContext().getPackageName();
        Uri data = intent.getData();

        // Rejects any data URI not built with the "perfectcommon" scheme and this package as
        // authority.
        if (!data.getScheme().equals("perfectcommon") ||
                !data.getAuthority().equals(pkg)) {
            Log.e(LOG_TAG, "Spurious broadcast received: " + data.toString());
            return;
        }

        NotificationManager nmgr = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (data.getPath().equals(TIMER_EXPIRES_PATH)) {
            String title, body;
            long when;
            // Create a discrete notification to mark the time at which an event has
            // elapsed.
            try {
                title = data.getQueryParameter("title");
                body = data.getQueryParameter("body");
                // A missing or non-numeric 'when' throws here and no notification is posted. A
                // missing title or body is not an error; it just comes back as null.
                when = Long.parseLong(data.getQueryParameter("when"));
            } catch (Exception e) {
                Log.e(LOG_TAG, "Malformed URI in received intent", e);
                return;
            }

            // Start the app in the default starting activity when the notification is clicked.
            Intent resumeIntent = new Intent(context, SplashActivity.class);
            resumeIntent.setAction(Intent.ACTION_MAIN);
            resumeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Request code 0 with FLAG_UPDATE_CURRENT means every expiry notification shares one
            // PendingIntent. Each new one updates it rather than creating another.
            PendingIntent resumePending = PendingIntent.getActivity(
                    context, 0, resumeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification.Builder noteBuilder = new Notification.Builder(
                    PerfectCommon.getAppContext());
            noteBuilder.setContentTitle(title).setContentText(body)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setContentIntent(resumePending)
                    .setAutoCancel(true);
            // Refers to the raw resource "timer" bundled in this package.
            Uri soundUri = Uri
                    .parse("android.resource://" + pkg + "/raw/timer");
            // AudioAttributes exist only from API 21. Older devices take the stream-type overload
            // instead.
            if (Build.VERSION.SDK_INT >= 21) {
                // Use the dedicated setSound with AudioAttributes for new devices.
                noteBuilder.setSound(soundUri, new AudioAttributes.Builder().setUsage(
                        AudioAttributes.USAGE_ALARM).setFlags(
                        AudioAttributes.FLAG_AUDIBILITY_ENFORCED).setContentType(
                        AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
            } else {
                noteBuilder.setSound(soundUri, AudioManager.STREAM_ALARM);
            }
            // The cast keeps only the low 32 bits of 'when'. Two events whose low bits match share
            // an id, and the later one replaces the earlier. These are posted without a tag, so
            // cancelling ongoing timers never removes them.
            nmgr.notify((int) when, noteBuilder.build());
        } else if (data.getPath().equals(TIMER_ONGOING_PATH)) {
            int id;

            // Cancel an ongoing timer display
            try {
                id = Integer.parseInt(data.getQueryParameter("id"));
            } catch (Exception e) {
                Log.e(LOG_TAG, "Malformed URI in received intent", e);
                return;
            }
            // Cancels only a notification posted with tag TIMER_ONGOING_PATH and this id. An
            // untagged notification with the same id is left alone.
            nmgr.cancel(TIMER_ONGOING_PATH, id);
        } else {
            Log.e(LOG_TAG, "Unrecognized broadcast URI-path: " + data.toString());
        }
    }
}
