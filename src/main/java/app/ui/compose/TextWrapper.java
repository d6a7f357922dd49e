/*
 * Two-way composable dispatcher. Kind 0 passes data, as an EventTriggerPair, to
 * MiscHelpers.finishActivityOnEvent, and every other kind passes it, as a String, to
 * DetailsScreenKt.showTextCard. Both branches send changedBits with bit 0 set.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextWrapper implements Function2 {
    public final int kind;
    public final Object data;
    public final int changedBits;

    public TextWrapper(int kind, int changedBits, Object data) {
        this.kind = changedBits;
        this.data = data;
        this.changedBits = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();

        // Any kind other than 0, including negative values, takes the String branch, so data must
        // then be a String or the cast throws.
        switch (kind) {
            case 0: {
                int changed = E.E0_2.d(changedBits | 1);
                MiscHelpers.finishActivityOnEvent((EventTriggerPair) data, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = E.E0_2.d(changedBits | 1);
                app.ui.compose3.DetailsScreenKt.showTextCard((String) data, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
