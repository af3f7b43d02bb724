/*
 * Click handler for one picker row: it flips the row's package in the adapter's shared
 * selectedPackages set, updates the checkbox to match, and writes the same change to the selection
 * saved through AppUtils. The in-memory set drives checkbox state on later binds, while the saved
 * list is reloaded from AppUtils on each tap, so the two are updated separately.
 */
package ui;

import android.view.View;

import com.anrera.appswitch.MainActivity;

import java.util.ArrayList;
import java.util.List;

import util.AppUtils;

public final class AppToggleListener implements View.OnClickListener {
    public final AppAdapter adapter;
    public final AppItem item;
    public final AppViewHolder holder;

    public AppToggleListener(AppAdapter appAdapter, AppItem appItem, AppViewHolder appViewHolder) {
        this.adapter = appAdapter;
        this.item = appItem;
        this.holder = appViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AppAdapter appAdapter = this.adapter;
        String packageName = this.item.packageName;
        // checked is the new state: it is true when the package was not yet selected, so tapping
        // an unticked row adds the package and ticks the box.
        boolean checked = !appAdapter.selectedPackages.contains(packageName);
        if (checked) {
            appAdapter.selectedPackages.add(packageName);
        } else {
            appAdapter.selectedPackages.remove(packageName);
        }
        this.holder.checkBox.setChecked(checked);
        AppItem appItem = this.item;
        AppItemActions appItemActions = appAdapter.callbacks;
        MainActivity activity = appItemActions.activity;
        String itemPackage = appItem.packageName;
        // Persist the toggled package in the saved selection
        if (checked) {
            List saved = AppUtils.getSelectedApps(activity);
            ArrayList updated = new ArrayList<>(saved);
            // A package already in the saved list is not added again and no save happens, which
            // keeps the list free of repeats.
            if (!updated.contains(itemPackage)) {
                updated.add(itemPackage);
                AppUtils.saveSelectedApps(activity, updated);
            }
        } else {
            List saved = AppUtils.getSelectedApps(activity);
            ArrayList updated = new ArrayList<>(saved);
            updated.remove(itemPackage);
            AppUtils.saveSelectedApps(activity, updated);
        }
    }
}
