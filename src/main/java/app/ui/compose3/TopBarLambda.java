/*
 * Restart lambda that calls DetailsScreenKt.showDetailsSections again with the same subscription
 * content and back, action, refresh and close callbacks it was built with.
 */
package app.ui.compose3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import E.E0_2;
import androidx.compose.runtime.Composer;
import app.subscription.model.ManageRecurringSubscriptionContent;
import kotlin.Unit;

public final class TopBarLambda implements Function2 {
    public final ManageRecurringSubscriptionContent $viewModel;
    public final Function0 $onBack;
    public final Function0 $onAction;
    public final Function0 $onRefresh;
    public final Function0 $onClose;
    /**
     * Mask recorded when showDetailsSections first ran; reused on every restart.
     */
    public final int $$changed;

    public TopBarLambda(ManageRecurringSubscriptionContent manageRecurringSubscriptionContent, Function0 onBack, Function0 onAction, Function0 onRefresh, Function0 onClose, int changed) {
        this.$viewModel = manageRecurringSubscriptionContent;
        this.$onBack = onBack;
        this.$onAction = onAction;
        this.$onRefresh = onRefresh;
        this.$onClose = onClose;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        // ORing 1 sets the force bit, so e.g. a stored 2 becomes 3 and the sections recompose
        // instead of skipping, after E0_2.d.
        int $changed = E0_2.d(this.$$changed | 1);
        DetailsScreenKt.showDetailsSections(this.$viewModel, this.$onBack, this.$onAction, this.$onRefresh, this.$onClose, composer2, $changed);
        return Unit.INSTANCE;
    }
}
