package androidx.activity.result;

/** Stand-in for androidx's ActivityResultCallback. */
public interface ActivityResultCallback {
    /**
     * Takes Object; androidx's callback is generic in its result.
     */
    void onActivityResult(Object result);
}
