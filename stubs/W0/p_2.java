package W0;

/** Stand-in for Kotlin's two-argument function type; nothing calls through it. */
public interface p_2 {
}
