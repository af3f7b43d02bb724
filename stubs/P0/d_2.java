package P0;

/** Stand-in for Kotlin's kotlin.Unit under its short name. */
public final class d_2 {
    public static final kotlin.Unit c = kotlin.Unit.INSTANCE;
}
