package Q0;

import java.util.Collection;

/** Stand-in for Kotlin's collectionSizeOrDefault(10): a collection's size, else 10. */
public final class f {
    public static int v0(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
