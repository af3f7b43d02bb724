package L;

import android.view.WindowInsets;

/** Stand-in for androidx's WindowInsetsCompat over the framework's WindowInsets; a is its implementation part. */
public final class z0 {
    public final Impl a;
    public final WindowInsets insets;

    public z0(WindowInsets insets) {
        this.insets = insets;
        this.a = new Impl();
    }

    public final class Impl {
        /** The insets of the given WindowInsets.Type mask (7: status, navigation and caption bars). */
        public D.c_2 f(int typeMask) {
            return new D.c_2(insets.getInsets(typeMask));
        }
    }
}
