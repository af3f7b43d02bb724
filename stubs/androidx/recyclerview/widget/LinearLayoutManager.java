package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for androidx's LinearLayoutManager: only the orientation of the rows, vertical as androidx's default. */
public final class LinearLayoutManager {
    public final int orientation = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context) {
    }
}
