package com.anrera.appswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddDialogsTest {
    /**
     * The same file name and private mode (0) as AppUtils.PREFS, so the test sees what the app
     * saves.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("app_switch_prefs", 0);

    /**
     * Clicking the button builds and shows the dialog synchronously, so the latest dialog is the
     * one just opened.
     */
    private static AlertDialog open(View button) {
        button.performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static ViewGroup pickerRows(AlertDialog dialog) {
        // The rows are read as the children of the recycler's first child.
        return (ViewGroup) ((ViewGroup) shadowOf(dialog).getView().findViewById(R.id.app_recycler)).getChildAt(0);
    }

    private static List<String> labels(ViewGroup rows) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(((TextView) rows.getChildAt(i).findViewById(R.id.app_label)).getText().toString());
        }
        return labels;
    }

    /**
     * Idling the main looper runs work posted by the click, such as dismissing the dialog and
     * refreshing the list, before the asserts.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Beta has two launcher activities but must appear once. Labels are ordered ignoring case, so
     * "alpha" comes before "Beta".
     */
    @Test
    public void pickerListsLauncherAppsOnceInLabelOrderAndSavesEachTap() {
        Installed.app("com.example.zeta", "Zeta");
        Installed.app("com.example.beta", "Beta", "Main", "Settings");
        Installed.app("com.example.alpha", "alpha");
        preferences.edit().putString("selected_apps", "com.example.beta").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = open(activity.binding.addAppButton);
        assertEquals(activity.getString(R.string.select_apps), shadowOf(dialog).getTitle().toString());

        ViewGroup rows = pickerRows(dialog);
        assertEquals(List.of("alpha", "Beta", "Zeta"), labels(rows));
        assertFalse(((CheckBox) rows.getChildAt(0).findViewById(R.id.app_checkbox)).isChecked());
        // Beta is checked because its package is already saved.
        assertTrue(((CheckBox) rows.getChildAt(1).findViewById(R.id.app_checkbox)).isChecked());

        rows.getChildAt(0).performClick();
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.app_checkbox)).isChecked());
        // Checking alpha appends its package after the one already saved.
        assertEquals("com.example.beta,com.example.alpha", preferences.getString("selected_apps", null));
        rows.getChildAt(1).performClick();
        // Unchecking Beta removes its package and leaves only alpha.
        assertEquals("com.example.alpha", preferences.getString("selected_apps", null));

        dialog.dismiss();
        // Dismissing refreshes the main list; idling lets that run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup mainRows = (ViewGroup) activity.binding.appList.getChildAt(0);
        assertEquals(1, mainRows.getChildCount());
        assertEquals("alpha", ((TextView) mainRows.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void searchLeavesMatchingRowsAndClearingBringsAllBack() {
        Installed.app("com.example.mail", "Mail");
        Installed.app("com.example.maps", "Maps");
        Installed.app("com.example.notes", "Notes");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = open(activity.binding.addAppButton);
        EditText search = shadowOf(dialog).getView().findViewById(R.id.app_search);

        // "MA" matches Mail and Maps regardless of case, but not Notes.
        search.setText("MA");
        assertEquals(List.of("Mail", "Maps"), labels(pickerRows(dialog)));
        search.setText("");
        assertEquals(List.of("Mail", "Maps", "Notes"), labels(pickerRows(dialog)));
    }

    @Test
    public void addWebAppSavesTrimmedNameAndUrlWithScheme() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = open(activity.binding.addPwaButton);
        assertEquals(activity.getString(R.string.add_web_app), shadowOf(dialog).getTitle().toString());
        ((EditText) shadowOf(dialog).getView().findViewById(R.id.input_pwa_name)).setText("  Docs ");
        ((EditText) shadowOf(dialog).getView().findViewById(R.id.input_pwa_url)).setText(" docs.example.com ");
        press(dialog, AlertDialog.BUTTON_POSITIVE);

        assertEquals("Docs", preferences.getString("pwa_names", null));
        assertEquals("https://docs.example.com", preferences.getString("pwa_Docs", null));
        ViewGroup mainRows = (ViewGroup) activity.binding.appList.getChildAt(0);
        assertEquals("https://docs.example.com", ((TextView) mainRows.getChildAt(0).findViewById(R.id.item_subtitle)).getText().toString());

        dialog = open(activity.binding.addPwaButton);
        ((EditText) shadowOf(dialog).getView().findViewById(R.id.input_pwa_name)).setText("Docs");
        ((EditText) shadowOf(dialog).getView().findViewById(R.id.input_pwa_url)).setText("http://docs.example.org");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Docs", preferences.getString("pwa_names", null));
        assertEquals("http://docs.example.org", preferences.getString("pwa_Docs", null));
    }

    /**
     * A name of only spaces trims to empty, so the entry is rejected with a toast.
     */
    @Test
    public void blankFieldShowsToastAndSavesNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = open(activity.binding.addPwaButton);
        ((EditText) shadowOf(dialog).getView().findViewById(R.id.input_pwa_name)).setText("   ");
        ((EditText) shadowOf(dialog).getView().findViewById(R.id.input_pwa_url)).setText("docs.example.com");
        press(dialog, AlertDialog.BUTTON_POSITIVE);

        assertEquals("Заполните оба поля", ShadowToast.getTextOfLatestToast());
        // No key at all, not just an empty value, shows nothing was saved.
        assertFalse(preferences.contains("pwa_names"));
    }
}
