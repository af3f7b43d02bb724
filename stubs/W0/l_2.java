package W0;

/** Stand-in for Kotlin's one-argument function type; nothing calls through it. */
public interface l_2 {
}
