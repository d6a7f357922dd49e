/*
 * Restart lambda that re-invokes DetailsScreenKt.showStateTransition with the captured
 * ToolbarState, EventTriggerPair and six callbacks, so Compose can rerun that composable by
 * itself.
 */
package app.ui.compose3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import E.E0_2;
import androidx.compose.runtime.Composer;
import app.subscription.ToolbarState;
import app.ui.compose.EventTriggerPair;
import kotlin.Unit;

public final class MainContentLambda implements Function2 {
    public final ToolbarState $viewModel;
    public final EventTriggerPair $state;
    public final Function0 $onAction;
    public final Function0 $onRetry;
    public final Function0 $onSelect;
    public final Function0 $onDismiss;
    public final Function0 $onSubmit;
    public final Function0 $onCancel;
    /**
     * Changed mask of the first call; the rerun ORs in 1 before E0_2.d.
     */
    public final int $$changed;

    /**
     * Parameters map to fields by position, not by name: the ToolbarState named event goes to
     * $viewModel.
     */
    public MainContentLambda(ToolbarState event, EventTriggerPair eventTriggerPair, Function0 onAction, Function0 onRetry, Function0 onSelect, Function0 onDismiss, Function0 onSubmit, Function0 onCancel, int changed) {
        this.$viewModel = event;
        this.$state = eventTriggerPair;
        this.$onAction = onAction;
        this.$onRetry = onRetry;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$onSubmit = onSubmit;
        this.$onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        // Forcing bit 0 keeps the rerun from skipping even when every captured argument is
        // unchanged; e.g. a stored 8 becomes 9 before E0_2.d.
        int $changed = E0_2.d(this.$$changed | 1);
        DetailsScreenKt.showStateTransition(this.$viewModel, this.$state, this.$onAction, this.$onRetry, this.$onSelect, this.$onDismiss, this.$onSubmit, this.$onCancel, composer2, $changed);
        return Unit.INSTANCE;
    }
}
