/*
 * Function2 that draws Clock.Toggle for the stored item's enabled flag together with onToggle,
 * unless the flag test allows skipping.
 */
package app.compose2;

import Z.k;
import clock.Clock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import profile.notifications.NotificationItem;

public final class ComposableToggleWrapper implements Function2 {

    public final NotificationItem state;
    public final Function1<Boolean, Unit> onToggle;

    public ComposableToggleWrapper(NotificationItem state,
                                    Function1<? super Boolean, Unit> onToggle) {
        this.state = state;
        // Unchecked cast; the constructor accepts any Function1 over a supertype of Boolean and
        // keeps it under the narrower type.
        this.onToggle = (Function1<Boolean, Unit>) onToggle;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        k c = (k) composer;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedFlags).intValue() & 3) == 2 && c.s()) {
            c.v();
        } else {
            // Flags of 0 or 3 give low bits other than 2, so in those cases the toggle is always
            // drawn.
            Clock.Toggle(state.enabled, onToggle, false, c, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
