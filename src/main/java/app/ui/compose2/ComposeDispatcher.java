/*
 * Replays one of two code-input fields as a (Composer, Integer) lambda, chosen by kind. Kind 0
 * draws DialogsKt.CodeEntryField, and any other kind draws
 * TfaCodeVerificationUiKt.VerificationCodeField. Both receive the same stored input, value-change
 * and submit callbacks, enabled flag and adjusted changed value, so one captured set of arguments
 * serves either screen.
 */
package app.ui.compose2;

import E.E0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.screen.TfaCodeVerificationUiKt;
import app.ui.state.GenericInputAction;
import kotlin.Unit;

public final class ComposeDispatcher
implements Function2 {
    public final int changed;
    public final GenericInputAction input;
    public final boolean isEnabled;
    public final Function0 onSubmit;
    public final Function1 onValueChange;
    public final int kind;

    public ComposeDispatcher(GenericInputAction genericInputAction, Function1 function1, Function0 function0, boolean bl2, int n10, int n11) {
        this.kind = n11;
        this.input = genericInputAction;
        this.onValueChange = function1;
        this.onSubmit = function0;
        this.isEnabled = bl2;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        int n10 = this.kind;
        switch (n10) {
            default: {
                composer = (Composer)object;
                ((Integer)object2).intValue();
                // The caller's flags are unboxed and dropped, and a null or non-Integer argument
                // throws. The saved changed value gets bit 0 set, so 2 becomes 3, and then goes
                // through E0_2.d.
                int n11 = E0_2.d(this.changed | 1);
                TfaCodeVerificationUiKt.VerificationCodeField(this.input, this.onValueChange, this.onSubmit, this.isEnabled, composer, n11);
                break;
            }
            case 0: {
                composer = (Composer)object;
                ((Integer)object2).intValue();
                int n11 = E0_2.d(this.changed | 1);
                DialogsKt.CodeEntryField(this.input, this.onValueChange, this.onSubmit, this.isEnabled, composer, n11);
            }
        }
        return Unit.INSTANCE;
    }
}
