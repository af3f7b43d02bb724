package X0;

/** Stand-in for Kotlin's kotlin.jvm.internal.Ref.IntRef: a mutable int shared with a lambda. */
public final class IntRef {
    public int a;
}
