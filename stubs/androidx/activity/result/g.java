package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.A_2;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for androidx's ActivityResultRegistry, bound to one framework Activity that hands its results to dispatchResult. */
public final class g {
    /** key to request code */
    public final HashMap<String, Integer> b_2 = new HashMap<>();
    /** keys launched and waiting for their result */
    public final ArrayList<String> d = new ArrayList<>();
    private final HashMap<String, ActivityResultCallback> callbacks = new HashMap<>();
    private final Activity activity;

    public g(Activity activity) {
        this.activity = activity;
    }

    public c_2 register(String key, A_2 contract, ActivityResultCallback callback) {
        this.b_2.put(key, this.b_2.size() + 1);
        this.callbacks.put(key, callback);
        return new c_2(key, contract, this);
    }

    public void b(int requestCode, A_2 contract, Object input) {
        this.activity.startActivityForResult(contract.createIntent(input), requestCode);
    }

    /** Hands a result to the callback of the launched key that has this request code; false when none waits. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (String key : this.d) {
            if (this.b_2.get(key) == requestCode) {
                this.d.remove(key);
                this.callbacks.get(key).onActivityResult(new ActivityResult(resultCode, data));
                return true;
            }
        }
        return false;
    }
}
