package app.ui.compose;

import Ce.l_2;
import Ce.p_2;
import E.E0_2;
import androidx.compose.runtime.Composer;
import app.error3.SerializablePayload;
import com.google.android.gms.internal.measurement.W1_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import oe.G_2;

/**
 * Repeats one W1_2.a call in the order contentState, onValueChange, visualState, composer, changed
 * bits.
 */
public final class TextFieldLambda implements p_2 {
    public final l_2 onValueChange;
    public final ComposableLambdaImpl visualState;
    public final SerializablePayload contentState;
    public final int flags;

    public TextFieldLambda(SerializablePayload contentState, l_2 onValueChange, ComposableLambdaImpl visualState, int flags) {
        this.contentState = contentState;
        this.onValueChange = onValueChange;
        this.visualState = visualState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer or the check below throws; its value is ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updateChangedFlags = E0_2.d(this.flags | 1);
        W1_2.a(this.contentState, this.onValueChange, this.visualState, composer, updateChangedFlags);
        return G_2.a;
    }
}
