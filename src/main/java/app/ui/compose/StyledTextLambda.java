/*
 * Calls UiComponentsKt.StyledText with a captured modifier, text, color, text style, letter
 * spacing and single-line flag, passing the Composer it is invoked with.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import functions.Function2;

import core.Unit;

import runtime.Composer;

import support.RecomposeScopeImplKt;

import typography.TextStyle;

public final class StyledTextLambda implements Function2 {

    public final Modifier modifier;
    public final String text;
    public final long color;
    public final TextStyle style;
    public final long letterSpacing;
    public final boolean singleLine;
    public final int changedFlags;

    public StyledTextLambda(Modifier modifier, String text,
            long color, TextStyle style, long letterSpacing, boolean singleLine,
            int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.style = style;
        this.letterSpacing = letterSpacing;
        this.singleLine = singleLine;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The flags come from the stored changedFlags with bit 0 set, so 4 becomes 5 before
        // updateChangedFlags. The changed argument is only cast to Integer, and a value of another
        // type throws ClassCastException.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        UiComponentsKt.StyledText(modifier, text, color, style, letterSpacing, singleLine, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
