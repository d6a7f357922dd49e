/*
 * Wraps one of two composable calls behind a single Function2, so either can be passed wherever a
 * Composer-and-Integer callback is expected. The constructor that is called sets the branch and
 * stores the state untyped. invoke casts it back, and the typed constructors keep that cast
 * matched to the branch.
 */
package app.addcard.ui;

import Ce.Function0;
import Ce.Function1;
import Ce.Function2;

import E.E0_2;

import Z.Composer;

import app.ui.compose.EventTriggerPair;

import balance2.BalanceContent;

import app.taltazo.TaltaZoComponentsKt;

import oe.Unit;

/**
 * Each constructor fixes $r8$classId: 0 draws CardDialogHost from an EventTriggerPair, 1 draws
 * TaltaZoPanel from a BalanceContent; $state is cast accordingly.
 */
public final class ComposeRouteLambda implements Function2 {
    public final int $r8$classId;
    public final Function1 $content;
    public final Function0 $onDismiss;
    public final Object $state;
    public final int $$changed;

    /**
     * The order here is state, content, dismiss; the other constructor takes dismiss before
     * content, which matches the argument order of its own target.
     */
    public ComposeRouteLambda(EventTriggerPair eventTriggerPair, Function1 function1, Function0 function0, int i) {
        this.$r8$classId = 0;
        this.$state = eventTriggerPair;
        this.$content = function1;
        this.$onDismiss = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        switch (this.$r8$classId) {
            case 0: {
                // Both branches set the lowest bit of $$changed before E0_2.d and hand the result
                // to their target as its last argument.
                int changed = E0_2.d(this.$$changed | 1);
                AddCardComposablesKt.CardDialogHost((EventTriggerPair)this.$state, this.$content, this.$onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed2 = E0_2.d(this.$$changed | 1);
                // Any id other than 0 lands here, and TaltaZoPanel takes onDismiss before
                // content, unlike CardDialogHost.
                TaltaZoComponentsKt.TaltaZoPanel((BalanceContent)this.$state, this.$onDismiss, this.$content, composer, changed2);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeRouteLambda(BalanceContent balanceContent, Function0 function0, Function1 function1, int i) {
        this.$r8$classId = 1;
        this.$state = balanceContent;
        this.$onDismiss = function0;
        this.$content = function1;
        this.$$changed = i;
    }
}
