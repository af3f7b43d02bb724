package c0;

import android.view.View;

/** Stand-in for androidx's RecyclerView.ViewHolder: holds one row's view in field a. */
public abstract class a0_2 {
    public final View a;

    public a0_2(View view) {
        this.a = view;
    }
}
