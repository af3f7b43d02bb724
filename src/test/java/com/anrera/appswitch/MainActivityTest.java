/*
 * Robolectric tests of the main screen: the saved list and removing rows, the overlay switch with
 * and without permission, the icon size slider and the inset padding. Each test seeds the
 * preferences file directly, builds the activity through setup, and checks views, saved values,
 * started or stopped services and sent broadcasts.
 */
package com.anrera.appswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The same preferences file the app uses, opened in private mode (0).
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("app_switch_prefs", 0);

    private static ViewGroup rows(MainActivity activity) {
        // The list rows are read as the children of the recycler's first child.
        return (ViewGroup) activity.binding.appList.getChildAt(0);
    }

    private static String text(ViewGroup row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * One installed app and two web links: the app row comes first, with its package as subtitle,
     * and each link shows its URL.
     */
    @Test
    public void showsSavedAppsAndWebLinksAndRemovesThem() {
        Installed.app("com.example.mail", "Mail");
        preferences.edit().putString("selected_apps", "com.example.mail").putString("pwa_names", "Docs|||News")
                .putString("pwa_Docs", "https://docs.example").putString("pwa_News", "https://news.example").commit();
        // Started as the launcher starts it: by the package's launch intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.anrera.appswitch");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // Building from the launch intent also confirms MainActivity is the package's launcher
        // activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        ViewGroup rows = rows(activity);
        assertEquals(3, rows.getChildCount());
        assertEquals("Mail", text((ViewGroup) rows.getChildAt(0), R.id.item_title));
        assertEquals("com.example.mail", text((ViewGroup) rows.getChildAt(0), R.id.item_subtitle));
        assertEquals("Docs", text((ViewGroup) rows.getChildAt(1), R.id.item_title));
        assertEquals("https://docs.example", text((ViewGroup) rows.getChildAt(1), R.id.item_subtitle));

        // Removing Docs drops its name from the joined list and deletes its URL key.
        rows.getChildAt(1).findViewById(R.id.item_remove).performClick();
        assertEquals("News", preferences.getString("pwa_names", null));
        assertFalse(preferences.contains("pwa_Docs"));
        // The rows are looked up again because the list was rebuilt after the first removal.
        rows(activity).getChildAt(0).findViewById(R.id.item_remove).performClick();
        // Removing the last app saves an empty string rather than deleting the key.
        assertEquals("", preferences.getString("selected_apps", null));
        assertEquals(1, rows(activity).getChildCount());
        assertEquals("News", text((ViewGroup) rows(activity).getChildAt(0), R.id.item_title));
    }

    /**
     * Without permission, turning the switch on flips it back off and shows the permission dialog;
     * its positive button opens the overlay settings for this package.
     */
    @Test
    public void switchWithoutPermissionAsksForItAndTurnsOnOnceGiven() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.serviceSwitch.setChecked(true);

        assertFalse(activity.binding.serviceSwitch.isChecked());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.overlay_permission_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", started.intent.getAction());
        assertEquals("package:com.anrera.appswitch", started.intent.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        // The result is RESULT_CANCELED, yet the switch turns on, because only the current
        // permission is checked.
        shadow.receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.binding.serviceSwitch.isChecked());
        assertEquals(OverlayService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
        assertEquals(activity.getString(R.string.overlay_service_running), activity.binding.serviceStatus.getText().toString());
    }

    /**
     * A saved "on" with permission turns the switch on at startup and starts the service; turning
     * it off saves false and stops it.
     */
    @Test
    public void switchSavesStateStartsAndStopsTheService() {
        ShadowSettings.setCanDrawOverlays(true);
        preferences.edit().putBoolean("service_enabled", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.binding.serviceSwitch.isChecked());
        assertEquals(OverlayService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

        activity.binding.serviceSwitch.setChecked(false);
        assertFalse(preferences.getBoolean("service_enabled", true));
        assertEquals(OverlayService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertEquals(activity.getString(R.string.overlay_service_stopped), activity.binding.serviceStatus.getText().toString());
    }

    /**
     * Saved size 60 is shown on start. A user drag to 90 updates the label to 90, saves the
     * clamped 80 and broadcasts UPDATE_PANEL restricted to the app's package.
     */
    @Test
    public void sliderShowsSavedSizeAndSavesItClampedForThePanel() {
        preferences.edit().putInt("icon_size_dp", 60).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(60, (int) activity.binding.iconSizeSlider.getValue());
        assertEquals("Размер иконок: 60 dp", activity.binding.iconSizeLabel.getText().toString());

        SeekBar.OnSeekBarChangeListener drag = shadowOf(activity.binding.iconSizeSlider).getOnSeekBarChangeListener();
        drag.onProgressChanged(activity.binding.iconSizeSlider, 90, true);
        assertEquals("Размер иконок: 90 dp", activity.binding.iconSizeLabel.getText().toString());
        assertEquals(80, preferences.getInt("icon_size_dp", 0));
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.anrera.appswitch.UPDATE_PANEL", update.getAction());
        assertEquals("com.anrera.appswitch", update.getPackage());

        // A change not made by the user leaves the saved size alone.
        drag.onProgressChanged(activity.binding.iconSizeSlider, 50, false);
        assertEquals(80, preferences.getInt("icon_size_dp", 0));
    }

    @Test
    public void rootIsPaddedBySystemBarsPlusMargin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.binding.root;
        // A 24 px status bar on top and a 48 px navigation bar at the bottom, no side insets.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        int margin = (int) (16 * activity.getResources().getDisplayMetrics().density);
        // Left has no inset, so its padding is the margin alone.
        assertEquals(margin, root.getPaddingLeft());
        assertEquals(24 + margin, root.getPaddingTop());
        assertEquals(48 + margin, root.getPaddingBottom());
    }
}
