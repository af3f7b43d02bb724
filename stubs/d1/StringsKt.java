package d1;

import java.util.List;

/** Stand-in for Kotlin's kotlin.text.StringsKt under its short names; hands on to kotlin-stdlib. */
public class StringsKt {
    public static CharSequence q0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static List<String> o0(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
