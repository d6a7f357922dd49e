/*
 * Calls ConfigContent or AnimatedPhoneContent again, chosen by kind, with the captured first,
 * state, second and content objects and the changed bits.
 */
package app.ui.compose;

import W.p3_2;
import androidx.compose.runtime.Composer;
import app.phone.PhoneNumberState;
import login.twofactor.PhoneNumberKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigComposeLambda
implements Function2 {
    public final int kind;
    public final Object first;
    public final E.r0_2 state;
    public final Object second;
    public final Function content;
    public final int changed;

    /**
     * The constructor takes kind last, while the field list declares it first, so check the order
     * at call sites.
     */
    public ConfigComposeLambda(Object first, E.r0_2 state, Object second, Function content, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.state = state;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object param1) {
        // Kind 0 needs first to be an EventTriggerPair, second a p3_2 and content an h0.a_2. Every
        // other kind needs a PhoneNumberState, a Function1 and a Function0. Any mismatch fails
        // with ClassCastException at the casts.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)arg;
                ((Integer)param1).getClass();
                int flags = E.E0_2.d(this.changed | 1);
                EventTriggerPair eventTriggerPair = (EventTriggerPair)this.first;
                h0.a_2 composableContent = (h0.a_2)this.content;
                ConfigKt.ConfigContent(eventTriggerPair, this.state, (p3_2)this.second, composableContent, composer, flags);
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer)arg;
        ((Integer)param1).intValue();
        // Both branches build flags the same way: 2 becomes 3, and 3 stays 3.
        int flags = E.E0_2.d(this.changed | 1);
        PhoneNumberKt.AnimatedPhoneContent((PhoneNumberState)this.first, this.state, (Function1)this.second, (Function0)this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
