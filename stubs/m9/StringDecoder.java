// Stand-in adapter for m9.StringDecoder, a shrinker outline of the Kotlin standard library's
// buildString(capacity) { append(text) } followed by its not-null check of the expression: it returns
// the given text as a new string.
package m9;

import kotlin.jvm.internal.Intrinsics;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(int capacity, String text, String expression) {
        String result = new StringBuilder(capacity).append(text).toString();
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
