package ui;

import L.r_2;
import L.z0;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies system bar insets plus a fixed margin as padding, recomputed on each insets pass.
 */
public final class InsetsPaddingListener implements r_2 {
    public final int padding;

    public InsetsPaddingListener(int i) {
        this.padding = i;
    }

    // Pads the view by the window insets plus a fixed extra padding on every side
    @Override
    public final z0 s(View view, z0 insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        D.c_2 bars = insets.a.f(7);
        Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
        view.setPadding(bars.a + this.padding, bars.b_2 + this.padding, bars.c + this.padding, bars.d + this.padding);
        // The insets are returned unconsumed so child views still receive them.
        return insets;
    }
}
