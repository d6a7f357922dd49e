/*
 * Composable body that draws the subscription sheet on the main screen. On each pass that is not
 * skipped, it reads a ViewState and an EventTriggerPair from two MutableStates. It then builds two
 * callbacks bound to the activity and caches them in the composer's remembered slots. All four
 * values go to SubscriptionScreens.SubscriptionSheet, and nothing is drawn while the ViewState is
 * still null.
 */
package com.soltevio.ui.main;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.compose.EventTriggerPair;

import app.compose.content.ActionLambda;
import app.compose.content.MainActivityActionHandler;
import app.compose.content.SubscriptionScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import presentation.main.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainContent implements Function2 {

    public final MutableState state;
    public final MainActivity activity;
    public final MutableState contentState;

    public MainContent(MutableState state, MainActivity activity, MutableState contentState) {
        this.state = state;
        this.activity = activity;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // Nothing changed: skip recomposition.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ViewState viewState = (ViewState) this.state.getValue();
            // contentState is read only after this check, so while state holds null, a change to
            // contentState alone does not trigger recomposition of this body.
            if (viewState != null) {
                EventTriggerPair it = (EventTriggerPair) this.contentState.getValue();
                // Callbacks are remembered and recreated only when the activity instance changes.
                composer.startReplaceGroup(-443449541);
                MainActivity value = activity;
                // changedInstance compares by reference, so a different MainActivity object
                // rebuilds the callback even if it is otherwise equal.
                boolean changed$iv = composer.changedInstance(value);
                Object it$iv = composer.rememberedValue();
                // Empty is the marker for a slot that has never been written, so the first
                // composition always builds the callback.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed$iv || it$iv == empty) {
                    it$iv = new ActionLambda(0, value);
                    composer.updateRememberedValue((Object) it$iv);
                }

                // The cast must match the type stored in this slot; if the object built above
                // changes type without this cast changing, the cast throws ClassCastException at
                // runtime.
                Function0 onAction = (Function0) it$iv;
                composer.endReplaceGroup();
                // Each callback has its own replace group, so the two remembered slots never
                // overwrite each other.
                composer.startReplaceGroup(-443446541);
                value = activity;
                changed$iv = composer.changedInstance(value);
                it$iv = composer.rememberedValue();
                if (changed$iv || it$iv == empty) {
                    it$iv = new MainActivityActionHandler(value);
                    composer.updateRememberedValue((Object) it$iv);
                }

                Function1 onDismiss = (Function1) it$iv;
                composer.endReplaceGroup();
                // The trailing 0 passes no changed flags, so SubscriptionSheet compares all of its
                // arguments itself.
                SubscriptionScreens.SubscriptionSheet(viewState, it, onAction, onDismiss, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
