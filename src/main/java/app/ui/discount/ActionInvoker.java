/*
 * No-argument callback that, on each call, fetches the action from the stored main action and
 * hands it to the stored one-argument function, then returns Unit. The action is fetched when the
 * callback runs, not when the invoker is built.
 */
package app.ui.discount;

import app.action.Action;
import app.mgm.dashboard.DiscountSection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final Function1 action;
    public final DiscountSection.DiscountState.ActiveContributors.MainAction info;

    public ActionInvoker(Function1 action, DiscountSection.DiscountState.ActiveContributors.MainAction mainAction) {
        this.action = action;
        this.info = mainAction;
    }

    @Override
    public final Object invoke() {
        Action resource = this.info.getAction();
        this.action.invoke(resource);
        return kotlin.Unit.INSTANCE;
    }
}
