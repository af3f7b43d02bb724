/*
 * Robolectric tests of the overlay service: a panel built from seeded preferences, taps that start
 * the app or link, dragging that moves the window, and a size broadcast that rebuilds it.
 * Destroying the service must leave no window and no receiver. Each test starts from the same
 * seeded service.
 */
package com.anrera.appswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("app_switch_prefs", 0);
    private ServiceController<OverlayService> controller;
    private OverlayService service;

    /**
     * Permission is granted and one app, one link and a 40 dp size are saved before the service is
     * created, since onCreate builds the panel.
     */
    @Before
    public void start() {
        ShadowSettings.setCanDrawOverlays(true);
        Installed.app("com.example.mail", "Mail");
        preferences.edit().putString("selected_apps", "com.example.mail").putString("pwa_names", "Docs")
                .putString("pwa_Docs", "https://docs.example").putInt("icon_size_dp", 40).commit();
        controller = Robolectric.buildService(OverlayService.class, new Intent(RuntimeEnvironment.getApplication(), OverlayService.class))
                .create().startCommand(0, 1);
        service = controller.get();
    }

    private java.util.List<android.view.View> windowViews() {
        // The shadow window manager lists each view currently added as a window.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
    }

    private ViewGroup panel() {
        return (ViewGroup) service.overlayView;
    }

    /**
     * One window with three children: the handle, then Mail, then Docs, with icons 40 dp wide in
     * pixels.
     */
    @Test
    public void panelHoldsSavedItemsAtSavedSize() {
        assertTrue(service.overlayAdded);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, service.layoutParams.type);
        assertEquals(1, windowViews().size());
        assertEquals(3, panel().getChildCount());
        assertEquals("Mail", panel().getChildAt(1).getContentDescription());
        assertEquals("Docs", panel().getChildAt(2).getContentDescription());
        float density = service.getResources().getDisplayMetrics().density;
        assertEquals((int) (40 * density), panel().getChildAt(1).getLayoutParams().width);
    }

    /**
     * The app icon starts an activity in its package; the link icon sends a VIEW intent for its
     * URL.
     */
    @Test
    public void tapOpensTheAppOrTheLink() {
        panel().getChildAt(1).performClick();
        Intent app = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.mail", app.getComponent().getPackageName());
        panel().getChildAt(2).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://docs.example", link.getDataString());
    }

    /**
     * Pressing the handle at y 500 and moving to 560 moves the panel down by 60 px, both in the
     * service's params and in the attached view's params.
     */
    @Test
    public void dragMovesThePanelUpAndDown() {
        int startY = service.layoutParams.y;
        long now = SystemClock.uptimeMillis();
        panel().getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 500, 0));
        panel().getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5, 560, 0));
        assertEquals(startY + 60, service.layoutParams.y);
        assertEquals(startY + 60, ((WindowManager.LayoutParams) service.overlayView.getLayoutParams()).y);
    }

    @Test
    public void newSizeReachesIconsAndStopRemovesThePanel() {
        preferences.edit().putInt("icon_size_dp", 64).commit();
        service.sendBroadcast(new Intent("com.anrera.appswitch.UPDATE_PANEL").setPackage(service.getPackageName()));
        // Delivers the broadcast on the main thread so the panel is rebuilt before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        float density = service.getResources().getDisplayMetrics().density;
        assertEquals((int) (64 * density), panel().getChildAt(1).getLayoutParams().width);
        // Still one window, showing the old panel was removed before the new one was added.
        assertEquals(1, windowViews().size());

        controller.destroy();
        assertFalse(service.overlayAdded);
        assertTrue(windowViews().isEmpty());
        // No receivers left, showing onDestroy unregistered UPDATE_PANEL.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }
}
