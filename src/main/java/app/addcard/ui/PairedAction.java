/*
 * Invokes $first and then $second, and returns Unit; an exception from $first propagates before
 * $second is ever called.
 */
package app.addcard.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PairedAction implements Function0 {
    public final Function0 $first;
    public final Function0 $second;

    public PairedAction(Function0 function0, Function0 function02) {
        this.$first = function0;
        this.$second = function02;
    }

    @Override
    public final Object invoke() {
        this.$first.invoke();
        this.$second.invoke();
        return Unit.INSTANCE;
    }
}
