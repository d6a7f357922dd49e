package app.addcard.ui;

import kotlin.jvm.functions.Function0;

import Z.r0_2;

import kotlin.Unit;

/**
 * Every $r8$classId value takes the same path: the flag state is set to false.
 */
public final class ResetFlagAction implements Function0 {
    public final int $r8$classId;
    public final r0_2 $flagState;

    public ResetFlagAction(r0_2 composeState, int i) {
        this.$r8$classId = i;
        this.$flagState = composeState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                this.$flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
        this.$flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
