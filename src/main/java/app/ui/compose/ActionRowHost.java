package app.ui.compose;

/**
 * Re-invokes runWithContextAndBlock. flags gets bit 0 set and goes through E0_2.d, while the
 * incoming int is ignored.
 */
public final class ActionRowHost implements Ce.p_2 {
    public final EventTriggerPair state;
    public final Ce.l_2 onAction;
    public final int flags;

    public ActionRowHost(EventTriggerPair state, Ce.l_2 onAction, int flags) {
        this.state = state;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();

        int changed = E.E0_2.d(flags | 1);
        MiscHelpers.runWithContextAndBlock(state, onAction, composer, changed);

        return oe.G_2.a;
    }
}
