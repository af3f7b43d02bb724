/*
 * Static helpers over one private preferences file. Packages are stored as one comma-joined string
 * and web links as a "|||"-joined list of names, each with its own URL key. loadItems turns both
 * into AppItem rows for the main list and the overlay panel.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import ui.AppItem;

/**
 * The saved choice: packages under selected_apps (comma-joined, "" is none) and web links under
 * pwa_names (joined by "|||"), each link's URL under "pwa_" + its name.
 */
public final class AppUtils {
    /**
     * Also opened by name in the tests, so the file name must stay in step with them.
     */
    public static final String PREFS = "app_switch_prefs";
    public static final int DEFAULT_ICON_SIZE_DP = 48;

    private AppUtils() {
    }

    /**
     * Splitting "" would give a list holding one empty string, so an empty value is treated as no
     * packages instead. For example, "a,b" gives [a, b].
     */
    public static List getSelectedApps(Context context) {
        String saved = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("selected_apps", "");
        return saved.length() == 0 ? new ArrayList() : StringsKt.split(saved, new String[]{","}, false, 0);
    }

    public static void saveSelectedApps(Context context, List packages) {
        // Joined with commas and no prefix, suffix or limit; an empty list saves "", which
        // getSelectedApps reads back as none.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("selected_apps", CollectionsKt.joinToString(packages, ",", "", "", -1, "...", null)).apply();
    }

    /**
     * Bounds value to the range min to max: clamp(90, 20, 80) gives 80. When min is greater than
     * max the result is min.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The saved apps, then the saved web links; an app no longer installed shows its package name. */
    public static ArrayList<AppItem> loadItems(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<AppItem> items = new ArrayList<>();
        for (Object saved : getSelectedApps(context)) {
            String packageName = (String) saved;
            try {
                // Flag 0 asks for no extra data, only the label and icon.
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                items.add(new AppItem(packageName, packageManager.getApplicationLabel(info).toString(), packageManager.getApplicationIcon(info), false, null));
            } catch (PackageManager.NameNotFoundException e) {
                // An uninstalled package still gets a row, with its package name as label and the
                // platform's default activity icon.
                items.add(new AppItem(packageName, packageName, packageManager.getDefaultActivityIcon(), false, null));
            }
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String names = preferences.getString("pwa_names", "");
        // Skips the split on an empty string, which would otherwise give one link with an empty
        // name.
        if (names.length() != 0) {
            for (String name : StringsKt.split(names, new String[]{"|||"}, false, 0)) {
                // Web links are flagged true and carry their URL; a name without a matching pwa_
                // key gets a null URL.
                items.add(new AppItem(name, name, packageManager.getDefaultActivityIcon(), true, preferences.getString("pwa_" + name, null)));
            }
        }
        return items;
    }
}
