package ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import c0.a0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of one app list row, looked up once when the row is created.
 */
public final class AppViewHolder2 extends a0_2 {
    public final ImageView iconView;
    public final ImageButton removeButton;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Each findViewById result is checked non-null, so a layout missing one of these ids fails
     * here, not at bind time.
     */
    public AppViewHolder2(View view) {
        super(view);
        View icon = view.findViewById(2131230958);
        Intrinsics.checkNotNullExpressionValue(icon, "findViewById(...)");
        this.iconView = (ImageView) icon;
        View title = view.findViewById(2131231211);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleView = (TextView) title;
        View subtitle = view.findViewById(2131231212);
        Intrinsics.checkNotNullExpressionValue(subtitle, "findViewById(...)");
        this.subtitleView = (TextView) subtitle;
        View remove = view.findViewById(2131230821);
        Intrinsics.checkNotNullExpressionValue(remove, "findViewById(...)");
        this.removeButton = (ImageButton) remove;
    }
}
