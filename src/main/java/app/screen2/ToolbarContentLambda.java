package app.screen2;

import Ce.p_2;

import androidx.compose.runtime.Composer;
import oe.G_2;

public final class ToolbarContentLambda implements p_2 {
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public ToolbarContentLambda(
            final androidx.compose.runtime.internal.ComposableLambdaImpl content) 
    {
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // The incoming value is tested here but never forwarded to the content.
        final Composer w = (Composer) o;
        // Skip when nothing changed and the composer allows skipping.
        if (((((Number)o_2).intValue() & 0b11) == 0b10) && w.getSkipping()) {
            w.skipToGroupEnd();
        }
        else {
            androidx.compose.runtime.internal.ComposableLambdaImpl c = this.content;
            Integer changedFlags = 0;
            // The content always receives 0, whatever value this lambda was given.
            c.invoke(w, changedFlags);
        }
        return G_2.a;
    }
}
