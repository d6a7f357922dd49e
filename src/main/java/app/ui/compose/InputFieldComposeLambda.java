/*
 * Calls IconTextButton again with the text, modifier, image vector, click callback, enabled flag
 * and padding it captured, and passes two int values after the Composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputFieldComposeLambda
implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds an ImageVector, which becomes IconTextButton's third argument.
     */
    public final androidx.compose.ui.graphics.vector.ImageVector colors;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * Holds a PaddingValues, which becomes IconTextButton's sixth argument.
     */
    public final androidx.compose.foundation.layout.PaddingValues shape;
    public final int changed;
    /**
     * Passed on exactly as stored, unlike changed, which gets its low bit forced on.
     */
    public final int changedBits;

    public InputFieldComposeLambda(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector colors, Function0 onClick, boolean enabled, androidx.compose.foundation.layout.PaddingValues shape, int changed, int changedBits) {
        this.text = text;
        this.modifier = modifier;
        this.colors = colors;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg, Object param1) {
        Composer composer = (Composer)arg;
        ((Integer)param1).getClass();
        // changed | 1 turns 14 into 15; the result then goes through E.E0_2.d and is passed as the
        // first int after the Composer.
        int flags = E.E0_2.d(this.changed | 1);
        androidx.compose.foundation.layout.PaddingValues shape = this.shape;
        int n4 = this.changedBits;
        IconTextButtonKt.IconTextButton(this.text, this.modifier, this.colors, this.onClick, this.enabled, shape, composer, flags, n4);
        return Unit.INSTANCE;
    }
}
