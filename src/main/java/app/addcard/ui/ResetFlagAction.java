/*
 * Sets a boolean MutableState to false when invoked and returns Unit. Whatever $r8$classId holds,
 * both paths write the same value, so calling it again leaves the state unchanged at false.
 */
package app.addcard.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements Function0 {
    public final int $r8$classId;
    public final MutableState $flagState;

    public ResetFlagAction(MutableState composeState, int i) {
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
