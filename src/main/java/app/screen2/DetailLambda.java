/*
 * Compose lambda that re-invokes SupportScreenKt.SupportContent with the content, the six captured
 * callbacks and the stored flags. It has no skip check, so every invocation calls SupportContent.
 * The second argument is unboxed and then ignored.
 */
package app.screen2;

import Ce.p_2;

import E.E0_2;

import mgm.notavailable.MgmNotAvailableForOfferContent;

import Z.k;

import kotlin.Unit;

public final class DetailLambda implements p_2 {
    public final MgmNotAvailableForOfferContent content;
    public final Ce.l_2 onSave;
    public final Ce.a_2 onRetry;
    public final Ce.a_2 onListVisible;
    public final Ce.a_2 onTap;
    public final Ce.a_2 onBack;
    public final int flags;

    public DetailLambda(
            final MgmNotAvailableForOfferContent content,
            final Ce.l_2 onSave,
            final Ce.a_2 onRetry,
            final Ce.a_2 onListVisible,
            final Ce.a_2 onTap,
            final Ce.a_2 onBack,
            final int flags) 
    {
        this.content = content;
        this.onSave = onSave;
        this.onRetry = onRetry;
        this.onListVisible = onListVisible;
        this.onTap = onTap;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // The cast fails with ClassCastException if the first argument is not a k.
        final k d = (k) o;
        ((Integer) o_2).intValue();
        // Setting the lowest bit before E0_2.d turns flags 4 into 5, while flags 5 stays 5.
        final int changedFlags = E0_2.d(this.flags | 1);
        // The arguments keep the constructor's order, with the composer as the seventh.
        SupportScreenKt.SupportContent(content, onSave, onRetry, onListVisible, onTap, onBack, d, changedFlags);
        return Unit.INSTANCE;
    }
}
