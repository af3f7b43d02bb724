package androidx.recyclerview.widget;

/** Stand-in for androidx's LinearLayoutManager: only the orientation of the rows (1 vertical). */
public final class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
