/*
 * Draws the routing screen from one held EventTriggerPair on each call unless the caller's flags
 * and Composer allow skipping.
 */
package com.soltevio.ui.routing;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.routing.RoutingScreenKt;
import app.ui.compose.EventTriggerPair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoutingContent implements Function2 {
    public final MutableState state;

    public RoutingContent(MutableState composeState) {
        this.state = composeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // There is no null check: the state's value goes to RoutingScreen as it is, and the
            // read subscribes this scope to changes.
            RoutingScreenKt.RoutingScreen((EventTriggerPair) this.state.getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
