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

/**
 * List adapter over the picker's app items; selectedPackages is shared with the click listeners,
 * which change it in place.
 */
public final class AppAdapter extends RecyclerView.Adapter {
    public final AppItemActions callbacks;
    public final ArrayList items;
    public final LinkedHashSet selectedPackages;
    public List visibleItems;

    public AppAdapter(ArrayList arrayList, LinkedHashSet linkedHashSet, AppItemActions appItemActions) {
        this.items = arrayList;
        this.selectedPackages = linkedHashSet;
        this.callbacks = appItemActions;
        // Starts out showing every item; visibleItems can later point at a filtered list while
        // items stays complete.
        this.visibleItems = arrayList;
    }

    @Override
    public final int getItemCount() {
        // The count comes from the visible list, so filtering shrinks the row count.
        return this.visibleItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        AppItem appItem = (AppItem) this.visibleItems.get(i);
        appViewHolder.iconView.setImageDrawable(appItem.icon);
        appViewHolder.labelView.setText(appItem.label);
        // The checked state comes from the shared set on every bind, so recycled rows never keep a
        // stale check.
        boolean contains = this.selectedPackages.contains(appItem.packageName);
        appViewHolder.checkBox.setChecked(contains);
        // A new listener on each bind ties the row view to the item it currently shows.
        appViewHolder.itemView.setOnClickListener(new AppToggleListener(this, appItem, appViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.module_app_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new AppViewHolder(inflate);
    }
}
