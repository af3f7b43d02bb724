package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** Stand-in for androidx's RecyclerView: a scrolling column that shows one row per adapter item, recycling none. */
public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rows = new LinearLayout(context);
        this.rows.setOrientation(LinearLayout.VERTICAL);
        addView(this.rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ignored here.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here; androidx accepts it.
        adapter.recyclerView = this;
        showRows();
    }

    private void showRows() {
        this.rows.removeAllViews();
        for (int i = 0; i < this.adapter.getItemCount(); i++) {
            // viewType is always 0 here; androidx passes getItemViewType's value.
            ViewHolder holder = this.adapter.onCreateViewHolder(this.rows, 0);
            this.adapter.onBindViewHolder(holder, i);
            this.rows.addView(holder.itemView);
        }
    }

    /** Stand-in for androidx's RecyclerView.Adapter: counts the rows, makes a row's holder and binds it. */
    public abstract static class Adapter {
        private RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        /** Redraws every row of the list that shows this adapter. */
        public final void notifyDataSetChanged() {
            if (this.recyclerView != null) {
                this.recyclerView.showRows();
            }
        }
    }

    /** Stand-in for androidx's RecyclerView.ViewHolder: holds one row's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
