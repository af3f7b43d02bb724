/*
 * Dismiss listener that asks the main activity to reload its app list whenever the dialog it is
 * attached to closes, by any means.
 */
package ui;

import android.content.DialogInterface;

import com.anrera.appswitch.MainActivity;

public final class RefreshOnDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public RefreshOnDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.refreshApps();
    }
}
