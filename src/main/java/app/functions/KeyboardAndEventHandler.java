package app.functions;

import app.action.Action;
import app.mgm3.NavigateByDiscountActionWish;
import app.ui.discount.DiscountFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 is the crew dashboard's tap on a discount's action: the action goes to the dashboard's
 * intent stream as a NavigateByDiscountActionWish.
 */
public final class KeyboardAndEventHandler implements Function1<Action, Unit> {
    private final int kind;
    private final Object target;

    public KeyboardAndEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Action action) {
        if (kind == 1) {
            ((DiscountFragment) target).getDiscountActions().accept(new NavigateByDiscountActionWish(action));
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
