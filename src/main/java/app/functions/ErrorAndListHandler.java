package app.functions;

import app.action.Action;
import app.mgm3.NavigateByActionWish;
import app.ui.discount.DiscountFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3 is the crew dashboard's tap on a card's action: the action goes to the dashboard's intent
 * stream as a NavigateByActionWish.
 */
public final class ErrorAndListHandler implements Function1<Action, Unit> {
    private final int kind;
    private final Object target;

    public ErrorAndListHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Action action) {
        if (kind == 3) {
            ((DiscountFragment) target).getCardActions().accept(new NavigateByActionWish(action));
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
