/*
 * Calls PlainTextComposable.plainText with the stored text, decoration and text style, after
 * casting p1 to Composer and checking that p2 is an Integer.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import E.E0_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;

public final class TextStyleLambda implements Function2 {
    public final int flags;
    public final TextDecoration textStyle;
    public final String text;
    public final TextStyle spanStyle;
    public final int maxLines;

    /**
     * The parameters come in the order text, textStyle, spanStyle, maxLines, flags.
     */
    public TextStyleLambda(String text, TextDecoration textStyle, TextStyle spanStyle, int maxLines, int flags) {
        this.text = text;
        this.textStyle = textStyle;
        this.spanStyle = spanStyle;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed argument comes from maxLines with bit 0 set and passed through E0_2.d. flags
        // is forwarded unchanged as the last argument.
        int updateChangedFlags = E0_2.d(this.maxLines | 1);
        int defaults = this.flags;
        PlainTextComposable.plainText(this.text, this.textStyle, this.spanStyle, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
