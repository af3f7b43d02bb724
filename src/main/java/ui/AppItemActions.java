package ui;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.anrera.appswitch.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

/**
 * Callback hub for the main activity: it handles the overlay permission result and removes an app
 * or web link entry.
 */
public final class AppItemActions implements ActivityResultCallback, W0.l_2, W0.p_2 {
    public final MainActivity activity;

    public AppItemActions(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        this.activity.onOverlayPermissionResult();
    }

    public Object removeItem(Object obj) {
        // Web links and apps live in separate preference stores, so the removal path depends on
        // isWebLink.
        AppItem appItem = (AppItem) obj;
        Intrinsics.checkNotNullParameter(appItem, "item");
        MainActivity mainActivity = this.activity;
        if (appItem.isWebLink) {
            String name = appItem.label;
            Intrinsics.checkNotNullParameter(name, "name");
            SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("app_switch_prefs", 0);
            ArrayList arrayList = new ArrayList();
            String string2 = sharedPreferences.getString("pwa_names", "");
            if (string2 == null) {
                string2 = "";
            }
            // An empty stored string means no names, so it is not split into a single empty entry.
            if (string2.length() != 0) {
                arrayList = new ArrayList(d1.h_2.o0(string2, new String[]{"|||"}));
            }
            arrayList.remove(name);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Names are joined back with the same "|||" separator used to split them; the per-name
            // "pwa_" key is removed in the same commit.
            edit.putString("pwa_names", Q0.d_2.w0(arrayList, "|||", null, 62));
            edit.remove("pwa_" + name).apply();
        } else {
            String packageName = appItem.packageName;
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            List saved = AppUtils.getSelectedApps(mainActivity);
            ArrayList updated = new ArrayList<>(saved);
            updated.remove(packageName);
            AppUtils.saveSelectedApps(mainActivity, updated);
        }
        // The activity's list is refreshed after either kind of removal.
        mainActivity.refreshApps();
        return P0.d_2.c;
    }
}
