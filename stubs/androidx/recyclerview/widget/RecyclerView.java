package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import c0.B_2;

/** Stand-in for androidx's RecyclerView: a scrolling column that shows one row per adapter item, recycling none. */
public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private B_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rows = new LinearLayout(context);
        this.rows.setOrientation(LinearLayout.VERTICAL);
        addView(this.rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(B_2 adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        showRows();
    }

    public void showRows() {
        this.rows.removeAllViews();
        for (int i = 0; i < this.adapter.a(); i++) {
            c0.a0_2 holder = this.adapter.d(this.rows);
            this.adapter.c(holder, i);
            this.rows.addView(holder.a);
        }
    }
}
