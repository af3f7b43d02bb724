/*
 * Holds one picker row's icon, label and checkbox, found once by id when the holder is created, so
 * binding can reuse them without further lookups.
 */
package ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anrera.appswitch.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final ImageView iconView;
    public final TextView labelView;

    public AppViewHolder(View view) {
        super(view);
        View icon = view.findViewById(R.id.app_icon);
        // Each lookup throws if the inflated layout lacks that id, so a layout change fails here
        // rather than at bind time.
        Intrinsics.checkNotNullExpressionValue(icon, "findViewById(...)");
        this.iconView = (ImageView) icon;
        View label = view.findViewById(R.id.app_label);
        Intrinsics.checkNotNullExpressionValue(label, "findViewById(...)");
        this.labelView = (TextView) label;
        View checkBox = view.findViewById(R.id.app_checkbox);
        Intrinsics.checkNotNullExpressionValue(checkBox, "findViewById(...)");
        this.checkBox = (CheckBox) checkBox;
    }
}
