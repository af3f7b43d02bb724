package d1;

/** Stand-in for kotlin.text.StringsKt under a second short name; StringsKt holds the code. */
public final class h_2 extends StringsKt {
}
