/*
 * Renders the suspend-recurring-subscription screen. When uiState holds a SerialMarker, config is
 * read and both go to SubjectScreenKt.SubjectScreen together with two no-argument handlers bound
 * to the activity. Each handler is stored in its own fixed-key replace group, so it is rebuilt
 * only on the first composition or when changedInstance sees a new activity. A null state renders
 * nothing.
 */
package com.soltevio.ui.topup.recurring.supsend;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.elmelin.ActivityInitializer;
import app.contentflow.SerialMarker;
import app.subject.SubjectScreenKt;
import app.ui.compose.ActivityActionRunner;
import app.ui.compose.EventTriggerPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuspendRecurringSubscriptionScreen implements Function2 {
    /**
     * Cast to SerialMarker before the null check, so it must hold that type or null.
     */
    public final State uiState;
    public final SuspendRecurringSubscriptionActivity activity;
    public final State config;

    public SuspendRecurringSubscriptionScreen(State uiState, SuspendRecurringSubscriptionActivity activity, State config) {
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
            SerialMarker serialMarkerState = (SerialMarker) uiState.getValue();
            if (serialMarkerState != null) {
                EventTriggerPair action = (EventTriggerPair) config.getValue();
                composer.startReplaceGroup(1389868435);
                SuspendRecurringSubscriptionActivity activity = this.activity;
                boolean changed = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                // An identity match with this sentinel means the slot has never stored a handler.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ActivityActionRunner(7, activity);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onBack = (Function0) rememberedValue;
                // Every startReplaceGroup here is matched by endReplaceGroup before the next group
                // or the SubjectScreen call; an unmatched pair unbalances the composer.
                composer.endReplaceGroup();
                composer.startReplaceGroup(1389871561);
                boolean changed2 = composer.changedInstance(activity);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    // ActivityInitializer is built here with 9, while the top-up package screen
                    // passes 8 to the same class.
                    rememberedValue2 = new ActivityInitializer(9, activity);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onRetry = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                // onBack and onRetry are both Function0, so their argument order must follow the
                // SubjectScreen parameters.
                SubjectScreenKt.SubjectScreen(serialMarkerState, action, onBack, onRetry, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
