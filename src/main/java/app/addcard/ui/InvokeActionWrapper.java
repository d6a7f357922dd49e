/*
 * Runs the wrapped action once and returns Unit. $r8$classId picks a branch, but both branches
 * make the same call, so its value does not change behaviour.
 */
package app.addcard.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InvokeActionWrapper implements Function0 {
    public final int $r8$classId;
    public final Function0 $action;

    public InvokeActionWrapper(int i, Function0 function0) {
        this.$r8$classId = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                this.$action.invoke();
                return Unit.INSTANCE;
            }
        }
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
