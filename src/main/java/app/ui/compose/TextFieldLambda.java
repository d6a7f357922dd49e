/*
 * Calls W1_2.a with the stored content state, the change callback and the visual-state lambda,
 * plus the composer. The changed argument is flags with bit 0 set and passed through E0_2.d. The
 * Integer argument's value is unused.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import E.E0_2;
import androidx.compose.runtime.Composer;
import app.error3.SerializablePayload;
import com.google.android.gms.internal.measurement.W1_2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TextFieldLambda implements Function2 {
    public final Function1 onValueChange;
    public final ComposableLambdaImpl visualState;
    public final SerializablePayload contentState;
    public final int flags;

    /**
     * The parameters come in the order contentState, onValueChange, visualState, flags, which is
     * also the order in which W1_2.a receives the first three.
     */
    public TextFieldLambda(SerializablePayload contentState, Function1 onValueChange, ComposableLambdaImpl visualState, int flags) {
        this.contentState = contentState;
        this.onValueChange = onValueChange;
        this.visualState = visualState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updateChangedFlags = E0_2.d(this.flags | 1);
        // visualState is cast to Function4 only at call time. An object that does not implement it
        // fails here with ClassCastException, not at construction.
        W1_2.a(this.contentState, this.onValueChange, (kotlin.jvm.functions.Function4) this.visualState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
