package D;

/** Stand-in for androidx's Insets: left a, top b_2, right c, bottom d. */
public final class c_2 {
    public final int a;
    public final int b_2;
    public final int c;
    public final int d;

    public c_2(android.graphics.Insets insets) {
        this.a = insets.left;
        this.b_2 = insets.top;
        this.c = insets.right;
        this.d = insets.bottom;
    }
}
