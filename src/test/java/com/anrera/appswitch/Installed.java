/*
 * Test helper that makes Robolectric's package manager report an app with a given label and one or
 * more launcher activities, so the picker and loadItems have apps to find.
 */
package com.anrera.appswitch;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

/** Installs apps with launcher activities in Robolectric's package manager. */
final class Installed {
    /**
     * With no activity names given, one activity called "Main" is added.
     */
    static void app(String packageName, String label, String... activities) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel is what the package manager returns as the app label.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        for (String activity : activities.length == 0 ? new String[]{"Main"} : activities) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            // The class name is the package plus the activity name, for example
            // "com.example.beta.Settings".
            ComponentName component = new ComponentName(packageName, packageName + "." + activity);
            // Registers the activity first, then gives it a MAIN/LAUNCHER filter so launcher
            // queries match it.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
        }
    }
}
