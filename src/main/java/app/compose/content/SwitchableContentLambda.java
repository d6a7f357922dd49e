/*
 * Function2 content lambda whose variant selects the composable: variant 0 reads payload as a
 * Message2 and calls ConfirmVerificationCodeWishMaker.show, while any other variant reads it as a
 * String and calls DetailsScreenKt.showTitleBar. Both pass the same callback and the stored flags
 * with the lowest bit set.
 */
package app.compose.content;

import app.messages.Message2;

import app.ui.compose3.DetailsScreenKt;

import app.ui2.ChangedFlags;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class SwitchableContentLambda implements Function2 {
    public final Serializable payload;
    public final Function0 callback;
    public final int changedBits;
    public final int variant;

    public SwitchableContentLambda(Serializable payload, Function0 callback, int changedBits, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object composer1) {
        int variant = this.variant;
        // The Composer cast and the Integer unboxing run before the switch, so a wrong first
        // argument or a null second argument fails for every variant.
        Composer composer = (Composer) obj;
        ((Integer) composer1).intValue();
        switch (variant) {
            case 0: {
                int changed = ChangedFlags.update(changedBits | 1);
                Message2 message2 = (Message2) this.payload;
                ConfirmVerificationCodeWishMaker.show(message2, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ChangedFlags.update(changedBits | 1);
                String stringExtra = (String) this.payload;
                DetailsScreenKt.showTitleBar(stringExtra, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
