/*
 * Compose lambda that re-invokes SupportScreenKt.PainterIconButton with the stored list state, the
 * onSuccess callback and the flags. It has no skip check.
 */
package app.screen2;

import Ce.p_2;

import E.E0_2;

import Z.k;

import kotlin.Unit;

public final class ListLambda implements p_2 {
    public final y0.c_2 listState;
    public final Ce.a_2 onSuccess;
    public final int flags;

    public ListLambda(
            final y0.c_2 listState,
            final Ce.a_2 onSuccess,
            final int flags) 
    {
        this.listState = listState;
        this.onSuccess = onSuccess;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        final k d = (k) o;
        ((Integer) o_2).intValue();
        // With the lowest bit set, flags 2 becomes 3 before E0_2.d is applied.
        final int changedFlags = E0_2.d(this.flags | 1);
        SupportScreenKt.PainterIconButton(listState, onSuccess, d, changedFlags);
        return Unit.INSTANCE;
    }
}
