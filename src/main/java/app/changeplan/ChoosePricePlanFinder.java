/*
 * Use case that returns the RecurringPricePlan held by the first SelectableItem whose
 * getSelected() is true, scanning the list from the start.
 */
package app.changeplan;

import app.observable.ObservableParamsUseCase;
import app.priceplan.RecurringPricePlan;
import app.scheduler.UseCaseDispatcher;
import app.ui.state.SelectableItem;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.coroutines.Continuation;

public final class ChoosePricePlanFinder extends ObservableParamsUseCase<RecurringPricePlan, List<? extends SelectableItem<RecurringPricePlan>>> {
    @Override
    public final Object execute(List<? extends SelectableItem<RecurringPricePlan>> list, Continuation<? super RecurringPricePlan> continuation) {
        for (SelectableItem<RecurringPricePlan> next : list) {
            if (next.getSelected()) {
                return next.getItem();
            }
        }
        // Reached for an empty list or one with nothing selected; for example [A off, B on, C on]
        // yields B, while [A off] ends here.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public ChoosePricePlanFinder(UseCaseDispatcher dispatcher) {
        super(dispatcher);
    }
}
