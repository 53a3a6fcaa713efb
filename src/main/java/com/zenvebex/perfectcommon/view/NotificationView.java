/*
 * Shows the active recipe's current notification as a dismissible banner, and hides itself when
 * there is none or when its type is neither info nor warning. Attaching to a window reads the
 * recipe's notifications and renders them through onNotificationsChanged. It then registers that
 * method with the core by name, so later changes arrive the same way, and detaching releases that
 * registration. hideAll and showAll use the view's enabled flag as the shown/hidden state, so each
 * acts only when the state actually changes. The close button removes the current notification
 * from the recipe, and setOnInfoClickListener lets the host handle the info button.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.BuildNotificationItem;
import com.zenvebex.perfectcommon.jni.BuildNotifications;
import com.zenvebex.perfectcommon.jni.core;

public class NotificationView extends FrameLayout {

    private TextView tvMessage,
                     tvNum;
    private Button btnInfo;
    private ImageButton ibClose;
    /**
     * Handle of the core callback registration; onAttachedToWindow connects only while it is zero,
     * so a repeated attach does not register a second time.
     */
    private long hNotificationsChanged = 0;
    private final String LOG_TAG = "NotificationView";

    public NotificationView(Context context) {
        super(context);
        initView();
    }
    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BuildNotifications notifs = null;
        // In the layout editor there is no recipe to read, so nothing is rendered or connected.
        if (!isInEditMode() && PerfectCommon.getActiveRecipe() != null) {
            notifs = PerfectCommon.getActiveRecipe().notifications();
        }

        if (notifs != null) {
            // Render the current notification state immediately rather than waiting for a callback
            // from the core.
            onNotificationsChanged(notifs);
            //register any callbacks from the core
            if (hNotificationsChanged == 0)
                hNotificationsChanged = core.connectNotificationsChanged(this, "onNotificationsChanged", notifs);

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The value returned by disconnectSlot replaces the handle, and onAttachedToWindow
        // reconnects only when that value is zero.
        super.onDetachedFromWindow();
        //disconnect any callbacks from the core
        hNotificationsChanged = core.disconnectSlot(hNotificationsChanged);
    }

    /**
     * callback when the notifications change from the core
     */
    protected void onNotificationsChanged(BuildNotifications notifs) {
        // A null current notification means there is nothing to show, so the banner is hidden and
        // none of the child views are updated.
        BuildNotificationItem notification = notifs.currentNotification();
        if (notification == null) {
            hideAll();
            return;
        }
        int totalNotifications = notifs.notificationCount();
        int currentIndex = notifs.currentNotificationIndex();

        tvMessage.setText(notification.text());
        if (tvNum != null) {
            // The counter appears only when there are several notifications; for example, index 0
            // of 3 is passed to the x_of_x string as 1 and 3.
            if (totalNotifications <= 1) {
                tvNum.setVisibility(View.GONE);
            } else {
                tvNum.setText(String.format(getResources().getString(R.string.x_of_x) , currentIndex + 1, totalNotifications));
                tvNum.setVisibility(View.VISIBLE);
            }
        }

        // An empty button text hides the info button instead of showing a blank one.
        if (!notification.buttonText().isEmpty()) {
            btnInfo.setText(notification.buttonText());
            btnInfo.setVisibility(View.VISIBLE);
        } else
            btnInfo.setVisibility(View.GONE);

        // The background is set before showAll because the Jelly Bean path of showAll restores
        // only the children, not the background that hideAll blanked. Info and warning otherwise
        // differ only in the activated state given to the children, and any other type hides the
        // banner.
        switch (notification.notificationType()) {
            case ntInfo:
                setBackgroundResource(R.drawable.notification_background_info);
                tvMessage.setActivated(false);
                btnInfo.setActivated(false);
                if (tvNum != null)
                    tvNum.setActivated(false);
                showAll();
                break;
            case ntWarning:
                setBackgroundResource(R.drawable.notification_background_warn);
                tvMessage.setActivated(true);
                btnInfo.setActivated(true);
                if (tvNum != null)
                    tvNum.setActivated(true);
                showAll();
                break;
            default:
                hideAll();
        }
    }

    /**
     * Does nothing if the view is already hidden (disabled). On API level 16 exactly, the view
     * stays in place but its background is blanked, its children become transparent and the
     * buttons are disabled; on every other level the whole view is set GONE and takes no layout
     * space.
     */
    private void hideAll() {
        if (isEnabled()) {
            setEnabled(false);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
                //on this version, hide each individual child instead of the whole view
                setBackgroundResource(R.drawable.blank);
                if (tvMessage != null)
                    tvMessage.setAlpha(0f);
                if (tvNum != null)
                    tvNum.setAlpha(0f);
                if (btnInfo != null) {
                    btnInfo.setAlpha(0f);
                    btnInfo.setEnabled(false);
                }
                if (ibClose != null) {
                    ibClose.setAlpha(0f);
                    ibClose.setEnabled(false);
                }
            } else {
                setVisibility(View.GONE);
            }
        }
    }
    /**
     * Undoes hideAll only when the view is currently hidden, then marks it enabled again.
     */
    private void showAll() {
        if (!isEnabled()) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
                //on this version, show each individual child instead of the whole view
                if (tvMessage != null)
                    tvMessage.setAlpha(1f);
                if (tvNum != null)
                    tvNum.setAlpha(1f);
                if (btnInfo != null) {
                    btnInfo.setAlpha(1f);
                    btnInfo.setEnabled(true);
                }
                if (ibClose != null) {
                    ibClose.setAlpha(1f);
                    ibClose.setEnabled(true);
                }
            } else {
                setVisibility(View.VISIBLE);
            }
            setEnabled(true);
        }
    }
    /**
     * Inflates the notification layout into this FrameLayout and keeps references to its children;
     * tvNum and ibClose are null-checked wherever they are used.
     */
    private void initView() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View theView = inflater.inflate(R.layout.notification, this, true);

        tvMessage = (TextView)theView.findViewById(R.id.tvMessage);
        btnInfo = (Button)theView.findViewById(R.id.btnInfo);
        ibClose = (ImageButton)theView.findViewById(R.id.ibClose);
        tvNum = (TextView)theView.findViewById(R.id.tvNum);
        if (!isInEditMode()) {
            if (ibClose != null) {
                ibClose.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The recipe is looked up at click time, so pressing close after the
                        // active recipe is cleared does nothing.
                        if (PerfectCommon.getActiveRecipe() == null)
                            return;
                        BuildNotificationItem notification = PerfectCommon.getActiveRecipe().notifications().currentNotification();
                        if (notification != null) {
                            //remove it
                            PerfectCommon.getActiveRecipe().notifications().remove(notification);
                        }
                    }
                });
            }
            // The view is enabled first because hideAll acts only on an enabled view; together
            // these two calls start the banner hidden until a notification is rendered.
            setEnabled(true);
            hideAll();
        }
    }

    /**
     * Only the info button's click is exposed here; the close button's behaviour is fixed in
     * initView.
     */
    public void setOnInfoClickListener(OnClickListener listener) {
        if (btnInfo != null)
            btnInfo.setOnClickListener(listener);
    }

}
