/*
 * Packs a no-argument callback and a kind code into one Function0 so callers can invoke it
 * uniformly. Kind 0 reads target as a MainActivity and emits MainScreenSignal.INSTANCE into its
 * stateSubject; any other kind reads target as a Function0 and runs it.
 */
package app.compose.content;

import com.soltevio.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.main.MainScreenSignal;

public final class ActionLambda implements Function0 {
    public final Object target;
    public final int kind;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object block = this.target;
        switch (this.kind) {
            case 0: {
                ((MainActivity) this.target).stateSubject.emit(MainScreenSignal.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kind 1 (SubscriptionFragment2's inputs) and kind 2 (BalanceActivity's result observer,
            // whose Kotlin lambda stands in BalanceActivity.kt) stand in ActionLambdaOtherKinds.java.
            default: {
                // Here target must be a Function0, or the cast throws ClassCastException.
                Function0 lambda = (Function0) this.target;
                lambda.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
