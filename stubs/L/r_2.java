package L;

import android.view.View;

/** Stand-in for androidx's OnApplyWindowInsetsListener. */
public interface r_2 {
    z0 s(View view, z0 insets);
}
