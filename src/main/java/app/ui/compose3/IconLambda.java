/*
 * Composable lambda that passes the subscription action's name to p4_2.b as its first argument
 * when Compose doesn't skip.
 */
package app.ui.compose3;

import kotlin.jvm.functions.Function2;
import W.p4_2;
import androidx.compose.runtime.Composer;
import app.subscription.model.SubscriptionAction;
import kotlin.Unit;

public final class IconLambda implements Function2 {
    public final SubscriptionAction $name;

    public IconLambda(SubscriptionAction subscriptionAction) {
        this.$name = subscriptionAction;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        if ((((Number) num).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The last three ints are 0, 0 and 131070; 131070 has bits 1 through 16 set and bit 0
            // clear, matching the sixteen arguments after the name.
            p4_2.b(this.$name.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
