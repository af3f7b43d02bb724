package androidx.activity.result;

import androidx.fragment.app.A_2;

/** Stand-in for androidx's ActivityResultRegistry launcher: key g, contract h, registry i. */
public final class c_2 {
    public final String g;
    public final A_2 h;
    public final g i;

    public c_2(String key, A_2 contract, g registry) {
        this.g = key;
        this.h = contract;
        this.i = registry;
    }
}
