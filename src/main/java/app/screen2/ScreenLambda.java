/*
 * Compose lambda that re-invokes SupportScreenKt.SupportScreen with the host, six captured
 * callbacks and the stored flags. Each invocation calls SupportScreen directly, with no skip test.
 * The changed argument is unboxed but unused.
 */
package app.screen2;

import Ce.p_2;

import E.E0_2;

import app.mgm.NavigateBackWishMarker;

import Z.k;

import kotlin.Unit;

public final class ScreenLambda implements p_2 {
    /**
     * The host is a NavigateBackWishMarker and is passed as SupportScreen's first argument.
     */
    public final NavigateBackWishMarker host;
    public final int flags;
    public final Ce.a_2 onCycleComplete;
    public final Ce.l_2 onDelete;
    public final Ce.a_2 onSave;
    public final Ce.a_2 onTap;
    public final Ce.a_2 saveText;
    public final Ce.a_2 title;

    public ScreenLambda(
            final NavigateBackWishMarker host,
            final Ce.l_2 onDelete,
            final Ce.a_2 onCycleComplete,
            final Ce.a_2 saveText,
            final Ce.a_2 title,
            final Ce.a_2 onSave,
            final Ce.a_2 onTap,
            final int flags) 
    {
        // The fields are assigned in constructor order, and that is the order SupportScreen
        // receives them.
        this.host = host;
        this.onDelete = onDelete;
        this.onCycleComplete = onCycleComplete;
        this.saveText = saveText;
        this.title = title;
        this.onSave = onSave;
        this.onTap = onTap;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // A first argument that is not a k fails this cast before SupportScreen is reached.
        final k d = (k) o;
        ((Integer) o_2).intValue();
        // Setting the lowest bit makes flags 0 become 1 and flags 8 become 9 before E0_2.d.
        final int changedFlags = E0_2.d(flags | 1);
        // The composer goes in the eighth position, after the seven captured values.
        SupportScreenKt.SupportScreen(host, onDelete, onCycleComplete, saveText, title, onSave, onTap, d, changedFlags);
        return Unit.INSTANCE;
    }
}
