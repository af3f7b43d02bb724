/*
 * Feeds a list of AppItem into RecyclerView rows inflated from item_app and held by
 * AppViewHolder2. Each bound row gets a remove button whose ItemClickListener in mode 1 passes the
 * item to this adapter's listener. The list is kept by reference, so the count and the bound rows
 * come from the same list object the caller supplied.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.anrera.appswitch.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter extends RecyclerView.Adapter {
    public final ArrayList<AppItem> items;
    public final AppItemActions listener;

    public AppListAdapter(ArrayList<AppItem> items, AppItemActions appItemActions) {
        this.items = items;
        this.listener = appItemActions;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AppViewHolder2 viewHolder = (AppViewHolder2) holder;
        final AppItem appItem = this.items.get(position);
        viewHolder.iconView.setImageDrawable(appItem.icon);
        viewHolder.titleView.setText(appItem.label);
        // Web links show their URL as the subtitle; installed apps show their package name.
        viewHolder.subtitleView.setText(appItem.isWebLink ? appItem.url : appItem.packageName);
        // mode 1 removes the item when the button is tapped
        viewHolder.removeButton.setOnClickListener(new ItemClickListener(this, appItem, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the returned row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        Intrinsics.checkNotNull(row);
        return new AppViewHolder2(row);
    }
}
