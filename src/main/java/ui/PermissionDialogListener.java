/*
 * Dialog button handler with two actions picked by kind: kind 0 tells the activity to refresh its
 * app list, and any other kind opens the system overlay permission screen for this app through the
 * activity's overlayPermissionLauncher. The launch steps drive the launcher's registry directly,
 * so the result reaches the callback registered with that launcher.
 */
package ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import com.anrera.appswitch.MainActivity;

import java.util.HashMap;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public PermissionDialogListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                this.activity.refreshApps();
                return;
            default:
                MainActivity mainActivity = this.activity;
                // The package: URI narrows the settings screen to this app's own entry instead of
                // the full list.
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + mainActivity.getPackageName()));
                // Start the overlay settings screen through the registered result launcher
                ActivityResultLauncher launcher = mainActivity.overlayPermissionLauncher;
                ActivityResultRegistry registry = launcher.registry;
                HashMap keyToRequestCode = registry.keyToRc;
                String key = launcher.key;
                // A key without a request code means the launcher is not registered, which fails
                // with IllegalStateException before anything is launched.
                Integer requestCode = (Integer) keyToRequestCode.get(key);
                ActivityResultContracts.StartActivityForResult contract = launcher.contract;
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + contract + " and input " + intent
                            + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                // The key is marked as launched before onLaunch and unmarked if onLaunch throws,
                // so a failed launch leaves no key marked as pending; the exception is then
                // rethrown.
                registry.launchedKeys.add(key);
                try {
                    registry.onLaunch(requestCode, contract, intent);
                    return;
                } catch (Exception ex) {
                    registry.launchedKeys.remove(key);
                    throw ex;
                }
        }
    }
}
