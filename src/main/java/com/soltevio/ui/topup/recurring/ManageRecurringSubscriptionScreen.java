/*
 * Renders the manage-recurring-subscription screen. When uiState holds a ToolbarState, config is
 * read and both go to DetailsScreenKt.showStateTransition together with six no-argument handlers
 * bound to the activity. Each handler is created in its own fixed-key replace group and kept in
 * the composer's slot, so it is rebuilt only on the first composition or when the activity
 * instance changes. A null state renders nothing, opens no groups and still returns Unit.INSTANCE.
 */
package com.soltevio.ui.topup.recurring;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.auth.ui.SwitchedThunk;
import app.elmelin.MultiSupplier;
import androidx.compose.runtime.State;
import app.subscription.ToolbarState;
import app.subscription.manage.DelegatingSupplier;
import app.ui.compose.ActionDispatcher2;
import app.ui.compose.EventTriggerPair;
import app.ui.compose3.DetailsScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import widget.dialog.FragmentActionInvoker;
import widget.settings.ActivityActionInvoker;

public final class ManageRecurringSubscriptionScreen implements Function2 {
    /**
     * Cast to ToolbarState before the null check, so it must hold that type or null; only a
     * non-null value leads to config being read.
     */
    public final State uiState;
    public final ManageRecurringSubscriptionActivity activity;
    public final State config;

    public ManageRecurringSubscriptionScreen(State uiState, ManageRecurringSubscriptionActivity activity, State config) {
        this.uiState = uiState;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToolbarState eventState = (ToolbarState) uiState.getValue();
            if (eventState != null) {
                EventTriggerPair action = (EventTriggerPair) config.getValue();
                composer.startReplaceGroup(-873929904);
                // Copied to a local so each of the six groups compares against and captures the
                // same reference.
                ManageRecurringSubscriptionActivity activity = this.activity;
                boolean changed = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                // The composer returns this sentinel for a slot that has never stored a value,
                // which forces construction on the first pass.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // changedInstance compares the activity with the one stored at the previous
                // composition; with the same activity and a filled slot, the SwitchedThunk from
                // the earlier pass is reused unchanged.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SwitchedThunk(9, activity);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onBack = (Function0) rememberedValue;
                // Closing each group before opening the next keeps the six groups as siblings; an
                // unmatched start or end leaves the composer's group stack unbalanced.
                composer.endReplaceGroup();
                composer.startReplaceGroup(-873926990);
                boolean changed2 = composer.changedInstance(activity);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    // ActionDispatcher2 is built with 9 and the activity, and, like every handler
                    // here, is cast to Function0.
                    rememberedValue2 = new ActionDispatcher2(9, activity);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onBalanceClick = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-873923968);
                boolean changed3 = composer.changedInstance(activity);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new DelegatingSupplier(3, activity);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 onPricePlanClick = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-873920614);
                boolean changed4 = composer.changedInstance(activity);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    // The else kind takes this activity (kind 4 takes a DetailFragment).
                    rememberedValue4 = new FragmentActionInvoker(9, activity);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 onPricesClick = (Function0) rememberedValue4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-873917130);
                boolean changed5 = composer.changedInstance(activity);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    // MultiSupplier receives the same activity reference as the other five
                    // handlers, so all six are rebuilt together when the activity instance
                    // changes.
                    rememberedValue5 = new MultiSupplier(5, activity);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 onSummaryClick = (Function0) rememberedValue5;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-873913452);
                boolean changed6 = composer.changedInstance(activity);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == empty) {
                    // The else kind takes this activity (kind 3 takes a ManageRecurringFragment).
                    rememberedValue6 = new ActivityActionInvoker(4, activity);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 onCreditCardClick = (Function0) rememberedValue6;
                composer.endReplaceGroup();
                // All six handlers are Function0, so swapping two arguments still compiles but binds
                // each handler to the wrong parameter. Keep the order matched to the parameter
                // list.
                DetailsScreenKt.showStateTransition(eventState, action, onBack, onBalanceClick, onPricePlanClick, onPricesClick, onSummaryClick, onCreditCardClick, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
