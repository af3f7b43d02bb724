package ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anrera.appswitch.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the icon, label and checkbox views of one picker row, looked up once per inflated view.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final ImageView iconView;
    public final TextView labelView;

    public AppViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.app_icon);
        // Fails fast if the row layout lacks one of these ids, rather than leaving a null field.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.app_label);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.labelView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.app_checkbox);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.checkBox = (CheckBox) findViewById3;
    }
}
