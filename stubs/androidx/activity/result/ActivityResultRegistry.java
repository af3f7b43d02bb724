package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for androidx's ActivityResultRegistry, bound to one framework Activity that hands its results to dispatchResult. */
public final class ActivityResultRegistry {
    /** key to request code */
    public final HashMap<String, Integer> keyToRc = new HashMap<>();
    /** keys launched and waiting for their result */
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    private final HashMap<String, ActivityResultCallback> callbacks = new HashMap<>();
    private final Activity activity;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public ActivityResultLauncher register(String key, ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback callback) {
        // Codes run 1, 2, 3; a key registered again gets a new code, where androidx keeps the old.
        this.keyToRc.put(key, this.keyToRc.size() + 1);
        this.callbacks.put(key, callback);
        return new ActivityResultLauncher(key, contract, this);
    }

    public void onLaunch(int requestCode, ActivityResultContracts.StartActivityForResult contract, Object input) {
        this.activity.startActivityForResult(contract.createIntent(input), requestCode);
    }

    /** Hands a result to the callback of the launched key that has this request code; false when none waits. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (String key : this.launchedKeys) {
            if (this.keyToRc.get(key) == requestCode) {
                this.launchedKeys.remove(key);
                this.callbacks.get(key).onActivityResult(new ActivityResult(resultCode, data));
                return true;
            }
        }
        return false;
    }
}
