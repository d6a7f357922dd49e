/*
 * Defers one of two composable calls that share a shape: a Serializable state, a content callback,
 * two click actions and a flags int. $r8$classId comes from the last constructor argument. A value
 * of 0 picks CardForm and any other value picks UpdateBody, with $state cast to Agreement or
 * UpdateRecurringSubscriptionSummaryContent to match.
 */
package app.addcard.ui;

import java.io.Serializable;

import Ce.Function0;
import Ce.Function1;
import Ce.Function2;

import E.E0_2;

import Z.Composer;

import app.content.Agreement;

import app.subscription.summary.UpdateRecurringSubscriptionSummaryContent;

import app.update3.UpdateScreenKt;

import oe.Unit;

public final class ComposeSwitchLambda implements Function2 {
    public final int $r8$classId;
    public final Function1 $content;
    public final int $flags;
    public final Function0 $onBack;
    public final Function0 $onClick;
    public final Serializable $state;

    /**
     * The two ints are easy to swap: i is the value stored in $flags, and i2 is the branch id.
     */
    public ComposeSwitchLambda(Serializable serializable, Function1 function1, Function0 function0, Function0 function02, int i, int i2) {
        this.$r8$classId = i2;
        this.$state = serializable;
        this.$content = function1;
        this.$onClick = function0;
        this.$onBack = function02;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                // The lowest bit of $flags is set before E0_2.d on either path, so 6 goes in as 7.
                int flags = E0_2.d(this.$flags | 1);
                AddCardComposablesKt.CardForm((Agreement)this.$state, this.$content, this.$onClick, this.$onBack, composer, flags);
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        int flags = E0_2.d(this.$flags | 1);
        UpdateScreenKt.UpdateBody((UpdateRecurringSubscriptionSummaryContent)this.$state, this.$content, this.$onClick, this.$onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
