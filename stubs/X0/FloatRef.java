package X0;

/** Stand-in for Kotlin's kotlin.jvm.internal.Ref.FloatRef: a mutable float shared with a lambda. */
public final class FloatRef {
    public float a;
}
