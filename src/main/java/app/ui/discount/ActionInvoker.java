package app.ui.discount;

import actions.Action;
import app.mgm.dashboard.DiscountSection;

public final class ActionInvoker implements Ce.a_2 {
    public final Ce.l_2 action;
    public final DiscountSection.DiscountState.ActiveContributors.MainAction info;

    public ActionInvoker(Ce.l_2 action, DiscountSection.DiscountState.ActiveContributors.MainAction mainAction) {
        this.action = action;
        this.info = mainAction;
    }

    @Override
    public final Object invoke() {
        // info.action is read on each invocation and passed straight to the callback.
        Action resource = this.info.action;
        this.action.invoke(resource);
        return oe.G_2.a;
    }
}
