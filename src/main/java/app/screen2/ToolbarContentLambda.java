package app.screen2;

import kotlin.jvm.functions.Function2;

import Z.k;

import kotlin.Unit;

public final class ToolbarContentLambda implements Function2 {
    public final h0.a_2 content;

    public ToolbarContentLambda(
            final h0.a_2 content) 
    {
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // The incoming value is tested here but never forwarded to the content.
        final k w = (k) o;
        // Skip when nothing changed and the composer allows skipping.
        if (((((Number)o_2).intValue() & 0b11) == 0b10) && w.s()) {
            w.v();
        }
        else {
            h0.a_2 c = this.content;
            Integer changedFlags = 0;
            // The content always receives 0, whatever value this lambda was given.
            c.invoke(w, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
