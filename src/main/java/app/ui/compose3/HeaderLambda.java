/*
 * Restart lambda that re-runs DetailsScreenKt.showDetailsPanel with the captured subscription
 * content and four callbacks, for use when Compose recomposes that scope alone.
 */
package app.ui.compose3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import E.E0_2;
import androidx.compose.runtime.Composer;
import app.subscription.model.ManageRecurringSubscriptionContent;
import kotlin.Unit;

public final class HeaderLambda implements Function2 {
    public final ManageRecurringSubscriptionContent $viewModel;
    public final Function0 $onBack;
    public final Function0 $onAction;
    public final Function0 $onRefresh;
    public final Function0 $onClose;
    /**
     * Changed bits recorded for the original showDetailsPanel call.
     */
    public final int $$changed;

    public HeaderLambda(ManageRecurringSubscriptionContent manageRecurringSubscriptionContent, Function0 onBack, Function0 onAction, Function0 onRefresh, Function0 onClose, int changed) {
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
        // Bit 0 is forced on so the rerun always recomposes: a stored 0 becomes 1 and a stored 6
        // becomes 7, then E0_2.d processes it.
        int $changed = E0_2.d(this.$$changed | 1);
        DetailsScreenKt.showDetailsPanel(this.$viewModel, this.$onBack, this.$onAction, this.$onRefresh, this.$onClose, composer2, $changed);
        return Unit.INSTANCE;
    }
}
