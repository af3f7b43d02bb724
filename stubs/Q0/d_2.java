package Q0;

/** Stand-in for kotlin.collections.CollectionsKt under a second short name; CollectionsKt holds the code. */
public final class d_2 extends CollectionsKt {
}
