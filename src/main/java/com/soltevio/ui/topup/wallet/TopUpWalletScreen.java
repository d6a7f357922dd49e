/*
 * Renders the wallet top-up screen. When state holds a TopUpWalletState, config is read and both
 * go to TopUpWalletUiKt.TopUpScreen together with three handlers bound to the activity. Each
 * handler is built in its own fixed-key replace group and kept in the composer's slot, so the same
 * objects are passed on every recomposition until a different activity instance is seen. A null
 * state renders nothing, and Unit.INSTANCE is returned on every path.
 */
package com.soltevio.ui.topup.wallet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.functions.CancellationActions;
import app.functions.InvoiceActions;
import app.functions.TopUpWalletUiKt;
import app.functions.WalletInputHandler;
import app.subscription.mapper.TopUpWalletState;
import app.ui.compose.EventTriggerPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopUpWalletScreen implements Function2 {
    /**
     * Named state rather than uiState but read the same way; its value is cast to TopUpWalletState
     * before the null check, so it must hold that type or null.
     */
    public final State state;
    public final TopUpWalletActivity activity;
    public final State config;

    public TopUpWalletScreen(State state, TopUpWalletActivity activity, State config) {
        this.state = state;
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
            TopUpWalletState walletState = (TopUpWalletState) state.getValue();
            if (walletState != null) {
                EventTriggerPair action = (EventTriggerPair) config.getValue();
                composer.startReplaceGroup(1016076838);
                TopUpWalletActivity activity = this.activity;
                boolean changed = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                // The composer returns this sentinel for a slot that has never been written, so
                // the first composition always builds the handler.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // A stored CancellationActions is replaced only when changedInstance reports a
                // different activity; with the same activity it is reused as is.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new CancellationActions(0, activity);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onCancel = (Function0) rememberedValue;
                // Each group is closed before the next opens; an unmatched start or end leaves the
                // composer's group stack unbalanced.
                composer.endReplaceGroup();
                composer.startReplaceGroup(1016079870);
                boolean changed2 = composer.changedInstance(activity);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new InvoiceActions(0, activity);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onInvoice = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1016082538);
                boolean changed3 = composer.changedInstance(activity);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    // WalletInputHandler takes only the activity and is cast to Function1, so it
                    // is the one handler here that receives an argument.
                    rememberedValue3 = new WalletInputHandler(activity);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 onInput = (Function1) rememberedValue3;
                composer.endReplaceGroup();
                // onCancel and onInvoice are both Function0, so swapping them compiles silently. Keep
                // them in the order of the TopUpScreen parameters.
                TopUpWalletUiKt.TopUpScreen(walletState, action, onCancel, onInvoice, onInput, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
