package androidx.fragment.app;

import android.content.Intent;

/** Stand-in for androidx's StartActivityForResult contract: the input is the Intent to start. */
public final class A_2 {
    public Intent createIntent(Object input) {
        return (Intent) input;
    }
}
