/*
 * Looks up a row's icon, title, subtitle and remove views once, when the holder is created, so
 * binding only sets their content. Each lookup is checked for null, so a layout missing one of
 * these ids fails here with an exception. A view of a different type fails the cast.
 */
package ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anrera.appswitch.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final ImageButton removeButton;
    public final TextView subtitleView;
    public final TextView titleView;

    public AppViewHolder2(View view) {
        super(view);
        View icon = view.findViewById(R.id.item_icon);
        Intrinsics.checkNotNullExpressionValue(icon, "findViewById(...)");
        this.iconView = (ImageView) icon;
        View title = view.findViewById(R.id.item_title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleView = (TextView) title;
        View subtitle = view.findViewById(R.id.item_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitle, "findViewById(...)");
        this.subtitleView = (TextView) subtitle;
        View remove = view.findViewById(R.id.item_remove);
        Intrinsics.checkNotNullExpressionValue(remove, "findViewById(...)");
        this.removeButton = (ImageButton) remove;
    }
}
