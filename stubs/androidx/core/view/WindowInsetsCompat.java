package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Stand-in for androidx's WindowInsetsCompat over the framework's WindowInsets. */
public final class WindowInsetsCompat {
    private final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return this.insets;
    }

    /** The insets of the given WindowInsets.Type mask (7: status, navigation and caption bars). */
    public Insets getInsets(int typeMask) {
        // Framework call needs API 30; androidx's does not.
        return Insets.toCompatInsets(this.insets.getInsets(typeMask));
    }
}
