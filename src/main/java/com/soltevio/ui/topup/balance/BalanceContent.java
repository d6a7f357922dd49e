package com.soltevio.ui.topup.balance;

import Z.r0_2;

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
    public final r0_2 state;
    public final BalanceActivity activity;
    public final r0_2 userState;

    public BalanceContent(r0_2 composeState, BalanceActivity balanceActivity, r0_2 composeState2) {
        this.state = composeState;
        this.activity = balanceActivity;
        this.userState = composeState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when flags & 3 == 2 (for example 2 or 6) and composer.s() is
        // true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            BalanceState balanceState = (BalanceState) this.state.getValue();
            // A null balance draws nothing. userState is passed on as read, without a null check.
            if (balanceState != null) {
                EventTriggerPair eventTriggerPair = (EventTriggerPair) this.userState.getValue();
                // Four handlers follow in TaltaZoScaffold's order: two Function0, a Function1,
                // then another Function0. Keep each J/A pair and its key together.
                composer.J(-655960790);
                BalanceActivity balanceActivity = this.activity;
                boolean lChanged = composer.l(balanceActivity);
                Object objG = composer.g();
                // A handler is rebuilt only when lChanged is true or the slot holds Composer's
                // empty marker. Otherwise the stored value is reused.
                if (lChanged || objG == Composer.Companion.getEmpty()) {
                    objG = new ThunkSupplier(4, balanceActivity);
                    composer.B(objG);
                }
                Function0<Unit> function0 = (Function0) objG;
                composer.A();
                composer.J(-655957718);
                boolean lChanged2 = composer.l(balanceActivity);
                Object objG2 = composer.g();
                if (lChanged2 || objG2 == Composer.Companion.getEmpty()) {
                    objG2 = new ObserverProvider(1, balanceActivity);
                    composer.B(objG2);
                }
                Function0<Unit> function02 = (Function0) objG2;
                composer.A();
                composer.J(-655954353);
                boolean lChanged3 = composer.l(balanceActivity);
                Object objG3 = composer.g();
                if (lChanged3 || objG3 == Composer.Companion.getEmpty()) {
                    objG3 = new ClickForwarder(2, balanceActivity);
                    composer.B(objG3);
                }
                Function1 function1 = (Function1) objG3;
                composer.A();
                composer.J(-655948620);
                boolean lChanged4 = composer.l(balanceActivity);
                Object objG4 = composer.g();
                if (lChanged4 || objG4 == Composer.Companion.getEmpty()) {
                    objG4 = new TwoFactorActionHandler(3, balanceActivity);
                    composer.B(objG4);
                }
                composer.A();
                TaltaZoComponentsKt.TaltaZoScaffold(balanceState, eventTriggerPair, function0, function02, function1, (Function0) objG4, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
