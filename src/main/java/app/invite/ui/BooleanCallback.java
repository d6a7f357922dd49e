/*
 * Adapts a Boolean callback into one that reports a fixed item. The incoming Boolean is unboxed
 * but has no effect on the result, and onResult always receives item.
 */
package app.invite.ui;

import app.ui.state.SelectableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {
    public final Function1 onResult;
    public final SelectableItem item;

    public BooleanCallback(Function1 onResult, SelectableItem item) {
        this.onResult = onResult;
        this.item = item;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        onResult.invoke(item);
        return Unit.INSTANCE;
    }
}
