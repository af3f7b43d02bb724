/*
 * Passes the overlay permission result on to the main activity, and removeItem deletes a shown
 * item from saved preferences before refreshing the activity's list. Web links are removed from
 * the name list kept in app_switch_prefs, and installed apps from the selection kept through
 * AppUtils.
 */
package ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultCallback;

import com.anrera.appswitch.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.AppUtils;

public final class AppItemActions implements ActivityResultCallback {
    public final MainActivity activity;

    public AppItemActions(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        this.activity.onOverlayPermissionResult();
    }

    public Object removeItem(Object obj) {
        AppItem appItem = (AppItem) obj;
        Intrinsics.checkNotNullParameter(appItem, "item");
        MainActivity mainActivity = this.activity;
        // Web links are keyed by their label: names are stored joined by |||, and each link's own
        // data sits under pwa_ plus the name. For example, with A|||B stored, removing A writes B
        // and deletes key pwa_A.
        if (appItem.isWebLink) {
            String name = appItem.label;
            Intrinsics.checkNotNullParameter(name, "name");
            SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("app_switch_prefs", Context.MODE_PRIVATE);
            ArrayList names = new ArrayList();
            String storedNames = sharedPreferences.getString("pwa_names", "");
            if (storedNames == null) {
                storedNames = "";
            }
            if (storedNames.length() != 0) {
                names = new ArrayList(StringsKt.split(storedNames, new String[]{"|||"}, false, 0));
            }
            // List.remove drops only the first matching name; a missing name leaves the list
            // unchanged, but the list is still rewritten.
            names.remove(name);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("pwa_names", CollectionsKt.joinToString(names, "|||", "", "", -1, "...", null));
            editor.remove("pwa_" + name).apply();
        } else {
            String packageName = appItem.packageName;
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            List saved = AppUtils.getSelectedApps(mainActivity);
            ArrayList updated = new ArrayList<>(saved);
            updated.remove(packageName);
            AppUtils.saveSelectedApps(mainActivity, updated);
        }
        // The refresh runs on both paths, after the preference writes are queued.
        mainActivity.refreshApps();
        return Unit.INSTANCE;
    }
}
