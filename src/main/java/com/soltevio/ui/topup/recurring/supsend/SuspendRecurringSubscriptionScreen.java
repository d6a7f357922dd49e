package com.soltevio.ui.topup.recurring.supsend;

import kotlin.jvm.functions.Function2;

import Z.k;
import Z.r0_2;

import app.elmelin.ActivityInitializer;
import app.contentflow.SerialMarker;
import app.subject.SubjectScreenKt;
import app.ui.compose.ActivityActionRunner;
import app.ui.compose.EventTriggerPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Renders SubjectScreen from the SerialMarker in uiState and the EventTriggerPair in config, with
 * back and retry handlers bound to the activity.
 */
public final class SuspendRecurringSubscriptionScreen implements Function2 {
    public final r0_2 uiState;
    public final SuspendRecurringSubscriptionActivity activity;
    public final r0_2 config;

    public SuspendRecurringSubscriptionScreen(r0_2 uiState, SuspendRecurringSubscriptionActivity activity, r0_2 config) {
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
            SerialMarker serialMarkerState = (SerialMarker) uiState.getValue();
            // A null SerialMarker renders nothing and creates no handlers.
            if (serialMarkerState != null) {
                EventTriggerPair action = (EventTriggerPair) config.getValue();
                composer.J(1389868435);
                SuspendRecurringSubscriptionActivity activity = this.activity;
                boolean changed = composer.l(activity);
                Object rememberedValue = composer.g();
                k.a_2.a empty = k.a_2.a;
                // Created only when the check on activity returns true or the slot is empty. The
                // same runner class is built with 7 here and 6 in the package screen, so the
                // number must stay as it is.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ActivityActionRunner(7, activity);
                    composer.B(rememberedValue);
                }
                Function0 onBack = (Function0) rememberedValue;
                composer.A();
                composer.J(1389871561);
                boolean changed2 = composer.l(activity);
                Object rememberedValue2 = composer.g();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ActivityInitializer(9, activity);
                    composer.B(rememberedValue2);
                }
                Function0 onRetry = (Function0) rememberedValue2;
                composer.A();
                // onBack and onRetry are both Function0, so their argument order must follow the
                // SubjectScreen parameters.
                SubjectScreenKt.SubjectScreen(serialMarkerState, action, onBack, onRetry, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
