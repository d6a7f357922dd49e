/*
 * Calls NamedContent again with the label, the InputVerificationCodeWishMaker, the Function0 and
 * the Function3 it captured, whenever the composer restarts it.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NamedComposeLambda
implements Function2 {
    public final String label;
    public final InputVerificationCodeWishMaker style;
    public final Function0 icon;
    public final Function3 onClick;
    public final int changed;

    public NamedComposeLambda(String label, InputVerificationCodeWishMaker style, Function0 icon, Function3 onClick, int changed) {
        this.label = label;
        this.style = style;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object param1) {
        Composer composer = (Composer)arg;
        ((Integer)param1).getClass();
        // The Integer argument does not feed the flags; changed 16 becomes 17 once its low bit is
        // set.
        int flags = E.E0_2.d(this.changed | 1);
        String string2 = this.label;
        Function0 function0 = this.icon;
        Function3 function3 = this.onClick;
        // The arguments go in the order they were captured, with style second.
        ComposeCommonKt.NamedContent(string2, this.style, function0, function3, composer, flags);
        return Unit.INSTANCE;
    }
}
