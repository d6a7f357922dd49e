/*
 * Deferred call that passes one stored value to one stored callback and always returns Unit. The
 * value is cast by kind: a String for kind 0 and an InboxItem for any other kind.
 */
package app.functions;

import java.io.Serializable;

import inbox.InboxItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 $arg0;
    public final Serializable $arg1;

    /**
     * The parameter order differs from the field order; kind comes last.
     */
    public CallbackInvoker(Function1 callback, Serializable value, int kind) {
        this.kind = kind;
        this.$arg0 = callback;
        this.$arg1 = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A value of the wrong type throws ClassCastException here.
                this.$arg0.invoke((String) this.$arg1);
                break;
            default:
                this.$arg0.invoke((InboxItem) this.$arg1);
                break;
        }
        return Unit.INSTANCE;
    }
}
