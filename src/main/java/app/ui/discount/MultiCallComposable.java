package app.ui.discount;

import E.E0_2;
import app.holder.Payload;
import app.pricing2.PricePlanComponents;

import java.io.Serializable;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What value, first, second and modifier hold depends on kind, and wrong types throw
 * ClassCastException.
 */
public final class MultiCallComposable implements Function2 {
    public final int kind;
    public final Serializable value;
    public final Object first;
    public final Object second;
    public final Function modifier;
    public final int flags;

    public MultiCallComposable(Serializable value, Object first, Object second, Function modifier, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind 0 expects three Strings and an androidx.compose.runtime.internal.ComposableLambdaImpl. Any other kind expects a Payload, two Function0
        // and a Function1.
        switch(this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Both branches force the low bit on, so flags 8 becomes 9.
                int updateChangedFlags = E0_2.d(this.flags | 1);
                DiscountScreensKt.TitleSubtitleRow((String) this.value, (String) this.first, (String) this.second, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = E0_2.d(this.flags | 1);
                PricePlanComponents.PricePlanScreen((Payload) this.value, (Function0) this.first, (Function1) this.second, (Function0) this.modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
