/*
 * Foreground service that draws the floating panel as a system overlay window. onCreate posts the
 * required notification, builds the window parameters once, registers for UPDATE_PANEL broadcasts
 * and shows the panel. Each rebuild removes the old window and adds a new one with the same
 * layoutParams object, so the panel keeps its position and only one window exists at a time.
 * onDestroy removes the window and unregisters the receiver. The fields are public because the
 * drag listener gets the service and the tests read them.
 */
package com.anrera.appswitch;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;
import ui.AppItem;
import ui.DragTouchListener;
import ui.ItemClickListener;
import util.AppUtils;

/**
 * Foreground service that shows the floating panel: a drag handle, then one icon per saved app
 * and web link, which opens it on a tap.
 */
public final class OverlayService extends Service {
    public WindowManager windowManager;
    /**
     * The view now attached to the window manager; it is replaced on every rebuild.
     */
    public View overlayView;
    /**
     * Shared by every rebuild, so a position changed by dragging survives a size change.
     */
    public WindowManager.LayoutParams layoutParams;
    /**
     * Guards removeView, so removePanel is a no-op before the first add and when it is called
     * twice.
     */
    public boolean overlayAdded;

    // The main screen sends UPDATE_PANEL when the icon size changes.
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Delivered on the main thread, since the receiver is registered without a handler, so
            // the views can be rebuilt directly.
            showPanel();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager notifications = getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists does not add a second one, so repeating this
        // on each start is harmless. Low importance keeps the notification silent.
        notifications.createNotificationChannel(new NotificationChannel("overlay", getText(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        // Called before any window work, because a service started in the foreground must post its
        // notification promptly.
        startForeground(1, new Notification.Builder(this, "overlay")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(getText(R.string.app_name))
                .setContentText(getText(R.string.overlay_service_running))
                .build());
        this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Wraps the panel's size. TYPE_APPLICATION_OVERLAY needs the draw-over-apps permission;
        // FLAG_NOT_FOCUSABLE sends key input to the app underneath; TRANSLUCENT lets the panel's
        // alpha background blend with it.
        this.layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With END gravity, x is measured from the right edge, so the panel starts against that
        // edge, 200 px from the top.
        this.layoutParams.gravity = Gravity.TOP | Gravity.END;
        this.layoutParams.y = 200;
        // Not exported, so only broadcasts from this app's own package can rebuild the panel.
        registerReceiver(this.updateReceiver, new IntentFilter("com.anrera.appswitch.UPDATE_PANEL"), RECEIVER_NOT_EXPORTED);
        showPanel();
    }

    @Override
    public void onDestroy() {
        removePanel();
        unregisterReceiver(this.updateReceiver);
        super.onDestroy();
    }

    /** Builds the panel anew from the saved items at the saved icon size, where it stood before. */
    private void showPanel() {
        // Drops the current window first so a rebuild never leaves two panels on screen.
        removePanel();
        float density = getResources().getDisplayMetrics().density;
        // Saved size in dp times density: 48 dp at density 2.0 gives 96 px for each icon's width
        // and height.
        int size = (int) (getSharedPreferences(AppUtils.PREFS, MODE_PRIVATE).getInt("icon_size_dp", AppUtils.DEFAULT_ICON_SIZE_DP) * density);
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        // Dark grey at alpha 200 of 255, partly see-through.
        panel.setBackgroundColor(Color.argb(200, 33, 33, 33));
        // 6 dp is used both as the panel padding and as the space above each icon.
        int gap = (int) (6 * density);
        panel.setPadding(gap, gap, gap, gap);
        TextView handle = new TextView(this);
        handle.setText("☰");
        handle.setTextColor(Color.WHITE);
        handle.setGravity(Gravity.CENTER);
        // Each build gives the drag listener fresh holders, so nothing carries over from an
        // earlier panel's listener.
        handle.setOnTouchListener(new DragTouchListener(new Ref.IntRef(), this, new Ref.FloatRef()));
        // The handle is as wide as an icon, so the column lines up.
        panel.addView(handle, new LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Apps come first, then web links, in the order loadItems returns them.
        for (AppItem item : AppUtils.loadItems(this)) {
            ImageView icon = new ImageView(this);
            icon.setImageDrawable(item.icon);
            icon.setContentDescription(item.label);
            icon.setOnClickListener(new ItemClickListener(this, item, 0));
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
            iconParams.topMargin = gap;
            panel.addView(icon, iconParams);
        }
        this.overlayView = panel;
        // The same layoutParams object is added each time, which keeps the dragged position.
        this.windowManager.addView(panel, this.layoutParams);
        this.overlayAdded = true;
    }

    /**
     * Removes the window only if showPanel added it and it has not been removed since.
     */
    private void removePanel() {
        if (this.overlayAdded) {
            this.windowManager.removeView(this.overlayView);
            this.overlayAdded = false;
        }
    }
}
