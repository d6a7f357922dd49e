/*
 * Each call reads the balance state first. The EventTriggerPair is read only when that state is
 * non-null, so changes to the pair schedule nothing while no balance is held. Four callbacks bound
 * to the activity are cached in replace groups with fixed keys. Each is rebuilt only on the first
 * composition or when the activity instance changes, then all are handed to TaltaZoScaffold with
 * the state and pair.
 */
package com.soltevio.ui.topup.balance;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import app.taltazo.TaltaZoComponentsKt;
import app.taltazo.balance.BalanceState;
import app.mvi.ObserverProvider;
import app.ui.compose.EventTriggerPair;
import app.ui.compose.ThunkSupplier;
import app.ui.compose2.ClickForwarder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import login.twofactor.TwoFactorActionHandler;

/**
 * Composable body for the balance screen. It draws TaltaZoScaffold once a BalanceState exists.
 */
public final class BalanceContent implements Function2 {
    /**
     * Holds the BalanceState; null means nothing is drawn on this pass.
     */
    public final State state;
    public final BalanceActivity activity;
    /**
     * This is passed to TaltaZoScaffold without a null check once a balance exists.
     */
    public final State userState;

    public BalanceContent(State composeState, BalanceActivity balanceActivity, State composeState2) {
        this.state = composeState;
        this.activity = balanceActivity;
        this.userState = composeState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when flags & 3 == 2 (for example 2 or 6) and composer.getSkipping() is
        // true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BalanceState balanceState = (BalanceState) this.state.getValue();
            if (balanceState != null) {
                EventTriggerPair eventTriggerPair = (EventTriggerPair) this.userState.getValue();
                // Four handlers follow in TaltaZoScaffold's order: two Function0, a Function1,
                // then another Function0. Keep each J/A pair and its key together.
                composer.startReplaceGroup(-655960790);
                // This one local is both the instance changedInstance compares and the target each
                // handler captures, so the check and the handlers always agree.
                BalanceActivity balanceActivity = this.activity;
                boolean lChanged = composer.changedInstance(balanceActivity);
                Object objG = composer.rememberedValue();
                // The first composition finds the Empty marker and builds the handler. Later
                // passes with the same activity reuse it, so TaltaZoScaffold gets an identical
                // instance each time.
                if (lChanged || objG == Composer.Companion.getEmpty()) {
                    objG = new ThunkSupplier(4, balanceActivity);
                    composer.updateRememberedValue(objG);
                }
                Function0<Unit> function0 = (Function0) objG;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-655957718);
                boolean lChanged2 = composer.changedInstance(balanceActivity);
                Object objG2 = composer.rememberedValue();
                if (lChanged2 || objG2 == Composer.Companion.getEmpty()) {
                    objG2 = new ObserverProvider(1, balanceActivity);
                    composer.updateRememberedValue(objG2);
                }
                Function0<Unit> function02 = (Function0) objG2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-655954353);
                boolean lChanged3 = composer.changedInstance(balanceActivity);
                Object objG3 = composer.rememberedValue();
                if (lChanged3 || objG3 == Composer.Companion.getEmpty()) {
                    objG3 = new ClickForwarder(2, balanceActivity);
                    composer.updateRememberedValue(objG3);
                }
                // This third handler is the only Function1, so its cast must match
                // TaltaZoScaffold's fifth parameter.
                Function1 function1 = (Function1) objG3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-655948620);
                boolean lChanged4 = composer.changedInstance(balanceActivity);
                Object objG4 = composer.rememberedValue();
                if (lChanged4 || objG4 == Composer.Companion.getEmpty()) {
                    objG4 = new TwoFactorActionHandler(3, balanceActivity);
                    composer.updateRememberedValue(objG4);
                }
                composer.endReplaceGroup();
                // The fourth handler is cast inline as the last Function0. The trailing 0 sets no
                // change bits.
                TaltaZoComponentsKt.TaltaZoScaffold(balanceState, eventTriggerPair, function0, function02, function1, (Function0) objG4, composer, 0);
            }
        }
        // Returned whether the body ran, was skipped or found a null state.
        return Unit.INSTANCE;
    }
}
