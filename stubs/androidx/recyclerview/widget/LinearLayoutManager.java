package androidx.recyclerview.widget;

/** Stand-in for androidx's LinearLayoutManager: vertical rows, androidx's default, which RecyclerView's column already has. */
public final class LinearLayoutManager {
    public LinearLayoutManager(android.content.Context context) {
    }
}
