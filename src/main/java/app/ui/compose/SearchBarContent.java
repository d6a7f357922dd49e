/*
 * Holds the label, modifier, ImageVector, click callback, enabled state, PaddingValues and two bit
 * sets of one ButtonsKt.TextButton call, and repeats that call each time it is invoked with a
 * Composer. The second invoke argument is cast to Integer and then discarded, so the stored bits
 * decide how TextButton is called.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchBarContent implements Function2 {
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.vector.ImageVector painter;
    public final Function0 onClick;
    public final boolean enabled;
    public final androidx.compose.foundation.layout.PaddingValues colors;
    public final int flags;
    public final int changedBits;

    public SearchBarContent(String label, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.graphics.vector.ImageVector painter, Function0 onClick, boolean enabled,
            androidx.compose.foundation.layout.PaddingValues colors, int flags, int changedBits) {
        this.label = label;
        this.modifier = modifier;
        this.painter = painter;
        this.onClick = onClick;
        this.enabled = enabled;
        this.colors = colors;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();

        // flags is sent with bit 0 forced on, while changedBits goes to TextButton exactly as
        // stored. For example, flags of 6 reaches E.E0_2.d as 7.
        int changed = E.E0_2.d(flags | 1);
        androidx.compose.ui.graphics.vector.ImageVector painterLocal = this.painter;
        ButtonsKt.TextButton(label, modifier, painterLocal, onClick, enabled, colors, composer,
                changed, changedBits);

        return Unit.INSTANCE;
    }
}
