package Q0;

import java.util.List;

/** Stand-in for Kotlin's EmptyList; hands on to kotlin-stdlib. */
public final class l_2 {
    public static final List a = kotlin.collections.CollectionsKt.emptyList();
}
