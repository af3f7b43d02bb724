package c0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for androidx's RecyclerView.Adapter: a() counts, d() makes a row holder, c() binds it. */
public abstract class B_2 {
    private RecyclerView recyclerView;

    public abstract int a();

    public abstract void c(a0_2 holder, int position);

    public abstract a0_2 d(ViewGroup parent);

    public final void attach(RecyclerView view) {
        this.recyclerView = view;
    }

    /** Redraws every row of the list that shows this adapter. */
    public final void notifyDataSetChanged() {
        if (this.recyclerView != null) {
            this.recyclerView.showRows();
        }
    }
}
