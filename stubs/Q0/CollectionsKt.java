package Q0;

/** Stand-in for Kotlin's kotlin.collections.CollectionsKt under its short names; hands on to kotlin-stdlib. */
public class CollectionsKt {
    /** joinToString with the given separator; the prefix argument and the defaults mask are Kotlin's. */
    public static String w0(Iterable<?> items, String separator, Object prefix, int defaultsMask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
