package com.soltevio.ui.topup.recurring;

import kotlin.jvm.functions.Function2;

import Z.k;
import Z.r0_2;

import app.auth.ui.SwitchedThunk;
import app.elmelin.MultiSupplier;
import app.subscription.Event;
import app.subscription.manage.DelegatingSupplier;
import app.ui.compose.ActionDispatcher2;
import app.ui.compose.EventTriggerPair;
import app.ui.compose3.DetailsScreenKt;

import kotlin.Unit;

import widget.dialog.FragmentActionInvoker;
import widget.settings.ActivityActionInvoker;
import kotlin.jvm.functions.Function0;

/**
 * Renders showStateTransition from the Event in uiState and the EventTriggerPair in config, with
 * six handlers bound to the activity.
 */
public final class ManageRecurringSubscriptionScreen implements Function2 {
    public final r0_2 uiState;
    public final ManageRecurringSubscriptionActivity activity;
    public final r0_2 config;

    public ManageRecurringSubscriptionScreen(r0_2 uiState, ManageRecurringSubscriptionActivity activity, r0_2 config) {
        this.uiState = uiState;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        k composer = (k) composerArg;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            Event eventState = (Event) uiState.getValue();
            // A null Event renders nothing and creates no handlers.
            if (eventState != null) {
                EventTriggerPair action = (EventTriggerPair) config.getValue();
                // Six handler blocks follow. Each sits inside its own J and A call with a distinct
                // constant. Keep every pair intact and the blocks in this order, because each
                // stored value is fetched with g inside its own pair.
                composer.J(-873929904);
                ManageRecurringSubscriptionActivity activity = this.activity;
                boolean changed = composer.l(activity);
                Object rememberedValue = composer.g();
                k.a_2.a empty = k.a_2.a;
                // The same rule applies to every block. A handler is rebuilt only when the check
                // on activity returns true or the slot holds the empty marker; otherwise the
                // stored instance is passed again.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SwitchedThunk(9, activity);
                    composer.B(rememberedValue);
                }
                Function0 onBack = (Function0) rememberedValue;
                composer.A();
                composer.J(-873926990);
                boolean changed2 = composer.l(activity);
                Object rememberedValue2 = composer.g();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ActionDispatcher2(9, activity);
                    composer.B(rememberedValue2);
                }
                Function0 onBalanceClick = (Function0) rememberedValue2;
                composer.A();
                composer.J(-873923968);
                boolean changed3 = composer.l(activity);
                Object rememberedValue3 = composer.g();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new DelegatingSupplier(3, activity);
                    composer.B(rememberedValue3);
                }
                Function0 onPricePlanClick = (Function0) rememberedValue3;
                composer.A();
                composer.J(-873920614);
                boolean changed4 = composer.l(activity);
                Object rememberedValue4 = composer.g();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new FragmentActionInvoker(4, activity);
                    composer.B(rememberedValue4);
                }
                Function0 onPricesClick = (Function0) rememberedValue4;
                composer.A();
                composer.J(-873917130);
                boolean changed5 = composer.l(activity);
                Object rememberedValue5 = composer.g();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new MultiSupplier(5, activity);
                    composer.B(rememberedValue5);
                }
                Function0 onSummaryClick = (Function0) rememberedValue5;
                composer.A();
                composer.J(-873913452);
                boolean changed6 = composer.l(activity);
                Object rememberedValue6 = composer.g();
                if (changed6 || rememberedValue6 == empty) {
                    rememberedValue6 = new ActivityActionInvoker(3, activity);
                    composer.B(rememberedValue6);
                }
                Function0 onCreditCardClick = (Function0) rememberedValue6;
                composer.A();
                // All six handlers are Function0, so swapping two arguments still compiles but binds
                // each handler to the wrong parameter. Keep the order matched to the parameter
                // list.
                DetailsScreenKt.showStateTransition(eventState, action, onBack, onBalanceClick, onPricePlanClick, onPricesClick, onSummaryClick, onCreditCardClick, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
