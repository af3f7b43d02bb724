package androidx.activity.result.contract;

import android.content.Intent;

/** Stand-in for androidx's ActivityResultContracts: only StartActivityForResult. */
public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** Stand-in for androidx's StartActivityForResult contract: the input is the Intent to start. */
    public static final class StartActivityForResult {
        /**
         * No Context argument, unlike androidx.
         */
        public Intent createIntent(Object input) {
            return (Intent) input;
        }
    }
}
