/*
 * Window insets listener that turns the insets into view padding, keeping a fixed extra margin
 * given at construction.
 */
package ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int padding;

    public InsetsPaddingListener(int padding) {
        this.padding = padding;
    }

    // Pads the view by the window insets plus a fixed extra padding on every side
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Mask 7 selects the inset types used; for example, a padding of 16 with a 24 px top inset
        // sets a top padding of 40. The insets are returned unchanged, not consumed.
        Insets bars = insets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
        view.setPadding(bars.left + this.padding, bars.top + this.padding, bars.right + this.padding, bars.bottom + this.padding);
        return insets;
    }
}
