/*
 * Compose content lambda that invokes a wrapped ComposableLambdaImpl with a changed mask of 0. It
 * uses the standard Composer skip check and calls skipToGroupEnd when the low two mask bits equal
 * 2.
 */
package app.screen2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ToolbarContentLambda implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public ToolbarContentLambda(
            final androidx.compose.runtime.internal.ComposableLambdaImpl content) 
    {
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // A changed mask of 6 with getSkipping true takes the skip path, and a mask of 0 always
        // runs the wrapped content.
        final Composer w = (Composer) o;
        // Skip when nothing changed and the composer allows skipping.
        if (((((Number)o_2).intValue() & 0b11) == 0b10) && w.getSkipping()) {
            w.skipToGroupEnd();
        }
        else {
            androidx.compose.runtime.internal.ComposableLambdaImpl c = this.content;
            // Passing 0 gives the wrapped lambda a zero changed mask, since no parameter state is
            // forwarded from the outer call.
            Integer changedFlags = 0;
            c.invoke(w, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
