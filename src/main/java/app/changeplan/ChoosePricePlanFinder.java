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
    public final Object execute(Object list, Continuation continuation) {
        for (SelectableItem next : (List<SelectableItem>) list) {
            if (next.selected) {
                return next.item;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public ChoosePricePlanFinder(UseCaseDispatcher dispatcher) {
        super(dispatcher);
    }
}
