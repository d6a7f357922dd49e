/*
 * No-argument callback that reads the action of the captured OrderNewSubscriptionContent when it
 * is called and hands that action to the captured one-argument callback. It then returns Unit,
 * whatever the callback returns.
 */
package app.dashboard;

import Ce.Function0;
import Ce.Function1;

import app.action.Action;

import app.model.subscription.OrderNewSubscriptionContent;

import oe.Unit;

public final class ItemActionInvoker implements Function0 {
    public final Function1 callback;
    public final OrderNewSubscriptionContent state;

    public ItemActionInvoker(Function1 callback, OrderNewSubscriptionContent state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Action action = this.state.action;
        this.callback.invoke(action);
        return Unit.INSTANCE;
    }
}
