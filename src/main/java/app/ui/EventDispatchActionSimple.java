/*
 * Forwards a captured payload to a Function1 when invoked. Kind 0 casts the payload to String, and
 * every other kind casts it to PackageItem. A mismatched payload throws ClassCastException.
 */
package app.ui;

import topup.packages.PackageItem;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatchActionSimple implements Function0 {
    public final Function1 dispatcher;
    public final Serializable payload;
    public final int kind;

    public EventDispatchActionSimple(final Function1 dispatcher, final Serializable payload, final int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0:
                dispatcher.invoke((String) payload);
                return Unit.INSTANCE;

            // Any kind except 0, negatives included, lands here.
            default:
                dispatcher.invoke((PackageItem) payload);
                return Unit.INSTANCE;
        }
    }
}
