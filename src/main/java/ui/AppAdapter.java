/*
 * Feeds the picker's RecyclerView: rows come from visibleItems, and each row's checkbox mirrors
 * whether the item's package is in selectedPackages. Taps are handed to an AppToggleListener,
 * which edits that set and the saved selection. visibleItems starts as the same list as items, and
 * whatever reassigns it changes which rows getItemCount and binding see.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.anrera.appswitch.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppAdapter extends RecyclerView.Adapter {
    public final AppItemActions callbacks;
    public final ArrayList items;
    public final LinkedHashSet selectedPackages;
    /**
     * Not final, so the shown subset can be swapped; positions passed to onBindViewHolder index
     * this list, not items.
     */
    public List visibleItems;

    public AppAdapter(ArrayList items, LinkedHashSet selectedPackages, AppItemActions callbacks) {
        this.items = items;
        this.selectedPackages = selectedPackages;
        this.callbacks = callbacks;
        this.visibleItems = items;
    }

    @Override
    public final int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        AppItem appItem = (AppItem) this.visibleItems.get(position);
        appViewHolder.iconView.setImageDrawable(appItem.icon);
        appViewHolder.labelView.setText(appItem.label);
        boolean contains = this.selectedPackages.contains(appItem.packageName);
        appViewHolder.checkBox.setChecked(contains);
        // A new listener is attached on every bind because holders are recycled; it captures the
        // item now shown, so a tap never toggles the row's previous item.
        appViewHolder.itemView.setOnClickListener(new AppToggleListener(this, appItem, appViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.module_app_item, viewGroup, false);
        Intrinsics.checkNotNull(row);
        return new AppViewHolder(row);
    }
}
