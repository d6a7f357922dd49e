/*
 * Routes a Boolean to one of two captured callbacks: true runs $onDelete, false runs $onExport,
 * and the result is Unit in both cases.
 */
package app.contacts.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function1 {
    public final Function0 $onDelete;
    public final Function0 $onExport;

    public ConditionalAction(Function0 function0, Function0 function02) {
        this.$onDelete = function0;
        this.$onExport = function02;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument or one that is not a Boolean fails on the cast or unboxing, before
        // either callback runs.
        if (((Boolean) obj).booleanValue()) {
            this.$onDelete.invoke();
        } else {
            this.$onExport.invoke();
        }
        return Unit.INSTANCE;
    }
}
