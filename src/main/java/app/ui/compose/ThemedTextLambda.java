/*
 * Stores every argument of StyledTextComposable.styledText. On invoke, it casts p1 to Composer,
 * checks that p2 is an Integer, and calls styledText. flags, with bit 0 set and passed through
 * E0_2.d, becomes the changed argument, and maxLines is passed last as it is.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import E.E0_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;

public final class ThemedTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * The color is kept and forwarded as a plain long.
     */
    public final long color;
    public final FontFamily fontFamily;
    public final TextDecoration textStyle;
    public final TextStyle spanStyle;
    public final FontWeight fontWeight;
    public final int maxLines;
    public final TextAlign paragraphStyle;
    public final int flags;

    /**
     * Parameter order differs from field order: flags comes before maxLines here. styledText
     * receives the values in the same order, with the composer inserted before the changed value.
     */
    public ThemedTextLambda(String text, Modifier modifier, long color, FontWeight fontWeight, FontFamily fontFamily,
                     TextDecoration textStyle, TextAlign paragraphStyle, TextStyle spanStyle, int flags, int maxLines) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.textStyle = textStyle;
        this.paragraphStyle = paragraphStyle;
        this.spanStyle = spanStyle;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updateChangedFlags = E0_2.d(this.flags | 1);
        StyledTextComposable.styledText(this.text, this.modifier, this.color, this.fontWeight, this.fontFamily,
                this.textStyle, this.paragraphStyle, this.spanStyle, composer, updateChangedFlags, this.maxLines);
        return Unit.INSTANCE;
    }
}
