package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContracts;

/** Stand-in for the launcher that androidx's ActivityResultRegistry registers: its key, contract and registry. */
public final class ActivityResultLauncher {
    /**
     * No launch method, unlike androidx's launcher.
     */
    public final String key;
    public final ActivityResultContracts.StartActivityForResult contract;
    public final ActivityResultRegistry registry;

    public ActivityResultLauncher(String key, ActivityResultContracts.StartActivityForResult contract, ActivityResultRegistry registry) {
        this.key = key;
        this.contract = contract;
        this.registry = registry;
    }
}
