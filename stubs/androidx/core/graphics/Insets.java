package androidx.core.graphics;

/** Stand-in for androidx's Insets: left, top, right and bottom. */
public final class Insets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private Insets(android.graphics.Insets insets) {
        this.left = insets.left;
        this.top = insets.top;
        this.right = insets.right;
        this.bottom = insets.bottom;
    }

    /**
     * Allocates even for all-zero insets; androidx returns Insets.NONE.
     */
    public static Insets toCompatInsets(android.graphics.Insets insets) {
        return new Insets(insets);
    }
}
