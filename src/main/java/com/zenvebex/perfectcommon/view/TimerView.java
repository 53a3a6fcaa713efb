/*
 * Shows and drives the countdown of one ActiveStep, with start/stop and reset buttons, an optional
 * config button and optional units, title and rotate views. setStep connects the step's native
 * display-timer signal to onDisplayTimer, which routes each timer state to a display method that
 * sets the text, font, color and button state. While the countdown runs, an ongoing notification
 * is shown and an elapsed-realtime alarm is set to broadcast to TimerAlarm when it ends; pausing,
 * finishing and showing instructions clear both. While the view is shown, the scale's hardware
 * timer button also toggles the countdown. setStep must run before any button press or callback,
 * because toggling and updateUIState read mStep.
 */
package com.zenvebex.perfectcommon.view;

import android.app.AlarmManager;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.SplashActivity;
import com.zenvebex.perfectcommon.fragment.DialogBakeConfig;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.ActiveStep;
import com.zenvebex.perfectcommon.jni.Amount;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.StringDeque;
import com.zenvebex.perfectcommon.jni.StringPair;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.standardUpdateBits;
import com.zenvebex.perfectcommon.receiver.TimerAlarm;

public class TimerView extends FrameLayout
{
    private static final String LOG_TAG = "TimerView";

    private TextView tvTimerText, tvUnitsText, tvTimer;
    private ViewGroup vgControls;
    private ImageButton btnStartStop, ibCfg;
    private View btnReset;
    private View vRotate;
    private ActiveStep mStep;
    private AlarmManager am;
    private NotificationManager nm;
    private PendingIntent pi;
    private Fragment mFrag;
    /**
     * True only when the step's action is named "bake" or "microwave"; updateUIState uses it to
     * show the config button.
     */
    private boolean isCustomizable = false;
    /**
     * Native signal handles; 0 means not connected. disconnectSlot's result is stored back so the
     * check in onVisibilityChanged can connect again.
     */
    private long hDisplayTimerHandle = 0;
    private long hHardwareButtonHandle = 0;

    private float normalTextSize;
    private float mediumTextSize;
    private float largeTextSize;
    private String directionFont;
    private String countdownFont;

    public TimerView(Context context)
    {
        this(context, null);
    }

    public TimerView(Context context, AttributeSet attrs)
    {
        // The default style attribute TimerViewStyle reaches only the font lookup in the
        // three-argument constructor; the FrameLayout itself gets context and attrs alone.
        this(context, attrs, R.attr.TimerViewStyle);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs);
        Resources res = getResources();
        normalTextSize = res.getDimension(R.dimen.timer_normal_text_size);
        mediumTextSize = res.getDimension(R.dimen.timer_medium_text_size);
        largeTextSize = res.getDimension(R.dimen.timer_large_text_size);
        // Fonts come from the Fonts styleable, using the theme attribute defStyle and then
        // TimerStyle as fallbacks; index 0 is the direction font and index 1 the countdown font.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Fonts, defStyle,
                R.style.TimerStyle);
        try
        {
            directionFont = a.getString(0);
            countdownFont = a.getString(1);
        }
        finally
        {
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate()
    {
        tvTimerText = (TextView) findViewById(R.id.tvTimerText);
        // Adds the vertical padding to the minimum height, so the original minimum now covers the
        // text area and not the padded box.
        tvTimerText
                .setMinHeight(
                        tvTimerText.getMinHeight() + tvTimerText.getPaddingBottom() + tvTimerText
                                .getPaddingTop());
        // In the layout editor only the timer text is looked up; the buttons and services below
        // are left null.
        if (!isInEditMode())
        {
            btnStartStop = (ImageButton) findViewById(R.id.btnStartStop);
            btnStartStop.setActivated(false);
            btnStartStop.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    toggleTimer();
                }
            });
            btnReset = findViewById(R.id.btnReset);
            btnReset.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    resetTimer();
                }
            });
            tvUnitsText = (TextView) findViewById(R.id.tvUnitsText);
            vgControls = (ViewGroup) findViewById(R.id.vgControls);
            tvTimer = (TextView) findViewById(R.id.tvTimer);
            ibCfg = (ImageButton) findViewById(R.id.ibCfg);
            // The config button is optional in the layout, and a click opens the bake config
            // dialog only after setParentFragment has supplied a fragment.
            if (ibCfg != null)
            {
                ibCfg.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (mFrag != null)
                        {
                            FragmentManager fm = mFrag.getFragmentManager();
                            DialogBakeConfig dlg = new DialogBakeConfig();
                            dlg.setTargetFragment(mFrag, -1);
                            dlg.show(fm, "fragment_bake_config");
                        }
                    }
                });
            }

            vRotate = findViewById(R.id.vRotate);

            nm = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            am = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);

            super.onFinishInflate();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Both native connections are released on detach, so no callback reaches a detached view.
        hDisplayTimerHandle = core.disconnectSlot(hDisplayTimerHandle);
        hHardwareButtonHandle = core.disconnectSlot(hHardwareButtonHandle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        if (!isInEditMode())
        {
            if (isShown())
            {
                if (btnStartStop != null)
                {
                    // The start/stop image level is set to the current scale model's native enum
                    // value.
                    btnStartStop.setImageLevel(PerfectCommon.scale.currentModel().swigValue());
                }
                if (hHardwareButtonHandle == 0)
                {
                    // Connected once while shown and released when hidden, so the hardware button
                    // only toggles the timer of a visible view.
                    hHardwareButtonHandle = core
                            .connectHardwareButton(this, "onHardwareButton", PerfectCommon.scale,
                                    true);
                }
            }
            else
            {
                hHardwareButtonHandle = core.disconnectSlot(hHardwareButtonHandle);
            }
        }
    }

    public void setParentFragment(Fragment frag)
    {
        mFrag = frag;
    }

    public void setStep(ActiveStep step)
    {
        // The previous step's signal is dropped before switching, so the old step stops updating
        // this view.
        hDisplayTimerHandle = core.disconnectSlot(hDisplayTimerHandle);
        mStep = step;
        String name = mStep.getAction().name();
        isCustomizable = "bake".equals(name) || "microwave".equals(name);
        hDisplayTimerHandle = core.connectDisplayTimer(this, "onDisplayTimer", mStep);
        // The refresh runs after the new connection is made, so any display callback it triggers
        // reaches this view.
        mStep.refreshTimer();
        updateUIState();
    }

    /**
     * Called by the native signal under the name passed to connectDisplayTimer, which is why no
     * Java caller exists.
     */
    @SuppressWarnings("unused")
    public void onDisplayTimer(ActiveStep step, ActiveStep.TimerState ts)
    {
        switch (ts)
        {
            case tsInstructions:
                displayInstructions(step);
                break;
            case tsTime:
                displayTimerStarted(step);
                // falls through to show the time
            case tsTimeUpdate:
                displayTime(step);
                break;
            case tsTimePause:
                displayTimerPaused(step);
                break;
            case tsFinished:
                displayTimerFinished(step);
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unused")
    private boolean onHardwareButton(standardUpdateBits button, boolean down)
    {
        // Both UPDATE_R and UPDATE_TIMER toggle the timer only on press; a release or any other
        // button returns false and is not consumed.
        boolean handled = false;
        switch (button)
        {
            case UPDATE_R:
            case UPDATE_TIMER:
                if (down)
                {
                    toggleTimer();
                    handled = true;
                }
                break;
        }
        return handled;
    }

    /**
     * The view changes only later, when the step reports its new state through onDisplayTimer.
     */
    private void toggleTimer()
    {
        if (mStep.countdownRunning())
        {
            mStep.pauseTimer();
        }
        else
        {
            mStep.startTimer();
        }
    }

    private void resetTimer()
    {
        mStep.resetTimer();
    }

    private void displayInstructions(ActiveStep step)
    {
        StringDeque instructions = step.getInstructions();
        setCountdownColor(false);
        // The first instruction is shown before the countdown starts; if there is none or it is
        // empty, the full time is shown in the countdown font.
        if (instructions.size() > 0 && !instructions.getitem(0).isEmpty())
        {
            setNormalFont();
            String startText = core.capitalize(instructions.getitem(0));
            tvTimerText.setText(startText);
        }
        else
        {
            setCountdownFont((int) step.totalCountdownSeconds());
            displayTime(step);
        }
        btnStartStop.setActivated(false);
        clearNotification(step);
        updateUIState();
    }

    private void displayTime(ActiveStep step)
    {
        int seconds = (int) step.currentCountdownSeconds();
        StringPair time = Amount.secondsFormat(seconds);
        // While running and above one hour, odd seconds replace the colons with spaces so they
        // blink: 3601 s shows spaces, 3602 s shows colons, and at 3600 or below the colons always
        // stay.
        if (step.countdownRunning() && (seconds % 2) != 0 && seconds > 3600)
        {
            tvTimerText.setText(time.getFirst().replace(':', ' '));
        }
        else
        {
            tvTimerText.setText(time.getFirst());
        }
        if (tvUnitsText != null)
        {
            // The second part of the formatted pair is the unit text, shown only when the layout
            // has a units view.
            tvUnitsText.setText(time.getSecond());
        }
    }

    private void displayTimerStarted(ActiveStep step)
    {
        btnStartStop.setActivated(true);
        setNotification(step);
        // The font size is chosen from the total time, not the time left, so it does not change
        // during the run.
        setCountdownFont((int) step.totalCountdownSeconds());
        setCountdownColor(true);
        updateUIState();
    }

    private void displayTimerPaused(ActiveStep step)
    {
        btnStartStop.setActivated(false);
        clearNotification(step);
        setCountdownColor(false);
        updateUIState();
    }

    private void displayTimerFinished(ActiveStep step)
    {
        btnStartStop.setActivated(false);
        clearNotification(step);
        setCountdownColor(false);

        StringDeque instructions = step.getInstructions();
        // The second instruction replaces the time on finish; without one, the last time shown
        // stays.
        if (instructions.size() > 1 && !instructions.getitem(1).isEmpty())
        {
            setNormalFont();
            String endText = core.capitalize(instructions.getitem(1));
            tvTimerText.setText(endText);
        }
        updateUIState();
    }

    private void setNotification(ActiveStep step)
    {
        // Any earlier alarm and notification are cleared first, so only one alarm is pending for
        // this view.
        if (pi != null)
        {
            clearNotification(step);
        }

        float elapsed = step.totalCountdownSeconds() - step.currentCountdownSeconds();
        // Backdates the chronometer start by the time already elapsed: 600 s total with 450 s left
        // gives 150 s elapsed, so the notification chronometer starts at 2:30.
        long when = System.currentTimeMillis() - ((long) (elapsed * 1000.0f));
        // Uses elapsedRealtime to match ELAPSED_REALTIME_WAKEUP, so wall-clock changes do not move
        // the alarm; 450 s left sets it 450 000 ms ahead.
        long until = SystemClock.elapsedRealtime() +
                ((long) (step.currentCountdownSeconds() * 1000.0f));
        // The node id serves as the notification id and as the alarm's request code, so
        // clearNotification can find both again.
        int id = step.getNode().id();
        StringPair time = Amount.secondsFormat((int) step.totalCountdownSeconds());
        String title = time.getFirst() + " " + time.getSecond() + " " +
                getResources().getString(R.string.timer);
        // Tapping the notification starts SplashActivity as a launcher intent.
        Intent resumeIntent = new Intent(getContext(), SplashActivity.class);
        resumeIntent.setAction(Intent.ACTION_MAIN);
        resumeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        PendingIntent resume =
                PendingIntent.getActivity(getContext(), 0, resumeIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        nm.notify("/ongoing-timer", id,
                new Notification.Builder(getContext()).setContentTitle(title)
                        .setContentText(Html.fromHtml(step.getText()).toString())
                        .setSmallIcon(R.drawable.notification_icon).setOngoing(true)
                        .setContentIntent(resume)
                        .setUsesChronometer(true).setWhen(when).build());

        Intent intent = new Intent(getContext(), TimerAlarm.class);
        // A data URI holding the node id makes each step's intent distinct under
        // Intent.filterEquals, so FLAG_UPDATE_CURRENT does not merge alarms of different steps.
        intent.setData(new Uri.Builder().scheme("perfectcommon").authority(getContext().getPackageName())
                .path("/ongoing-timer").appendQueryParameter("id", Integer.toString(id)).build());
        pi = PendingIntent.getBroadcast(getContext(), id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, until, pi);
    }

    private void clearNotification(ActiveStep step)
    {
        // The notification is cancelled with the same tag and node id; the alarm is cancelled only
        // if one was set.
        nm.cancel("/ongoing-timer", step.getNode().id());
        if (pi != null)
        {
            am.cancel(pi);
            pi = null;
        }
    }

    private void setCountdownColor(boolean running)
    {
        int color = 0;
        if (running)
        {
            color = ContextCompat.getColor(getContext(), R.color.timer_running_text);
        }
        else
        {
            color = ContextCompat.getColor(getContext(), R.color.timer_text);
        }

        tvTimerText.setTextColor(color);
        if (tvUnitsText != null)
        {
            tvUnitsText.setTextColor(color);
        }
    }

    private void setCountdownFont(int seconds)
    {
        Util.setFont(tvTimerText, countdownFont);
        // For the AT_BLEND product the size is always medium and the units view is left as it is;
        // otherwise 60 s or more is medium and less is large (45 s large, 90 s medium), and units
        // are shown.
        if (AppBehavior.PRODUCT().equals(AppBehavior.getAT_BLEND()))
        {
            tvTimerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
        }
        else
        {
            if (seconds >= 60)
            {
                tvTimerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
            }
            else
            {
                tvTimerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
            }
            if (tvUnitsText != null)
            {
                tvUnitsText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setNormalFont()
    {
        Util.setFont(tvTimerText, directionFont);
        // Instruction text uses the direction font at normal size, and the units view is hidden.
        tvTimerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        if (tvUnitsText != null)
        {
            tvUnitsText.setVisibility(View.GONE);
        }
    }

    private void updateUIState()
    {
        if (vRotate != null)
        {
            // The rotate view is shown only when the step's rotate value is positive.
            vRotate.setVisibility(mStep.rotate() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (ibCfg != null)
        {
            ibCfg.setVisibility(isCustomizable ? View.VISIBLE : View.INVISIBLE);
            // The config button is disabled while the countdown runs and drawn at half opacity;
            // its image level is 1 when the step has a user amount, otherwise 0.
            boolean enable = !mStep.countdownRunning();
            ibCfg.setEnabled(enable);
            ibCfg.setAlpha(enable ? 1.0f : 0.5f);
            ibCfg.setImageLevel(mStep.hasUserAmount() ? 1 : 0);
        }
        if (vgControls != null)
        {
            vgControls
                    .setVisibility(mStep.totalCountdownSeconds() == 0.0 ? View.GONE : View.VISIBLE);
        }
        if (tvTimer != null)
        {
            tvTimer.setText(mStep.hasUserAmount() ? R.string.customized : R.string.timer);
        }
    }
}
