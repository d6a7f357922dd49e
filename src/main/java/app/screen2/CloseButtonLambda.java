package app.screen2;

import Ce.p_2;

import app.ui.compose.ToolbarIcon;
import app.ui.compose.ToolbarsKt;

import androidx.compose.runtime.Composer;
import oe.G_2;

public final class CloseButtonLambda implements p_2 {
    public final Ce.a_2<G_2> onClose;

    public CloseButtonLambda(
            final Ce.a_2<G_2> onClose) 
    {
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        final Composer w = (Composer) o;
        // Skip when nothing changed and the composer allows skipping.
        if (((((Number)o_2).intValue() & 0b11) == 0b10) && w.getSkipping()) {
            w.skipToGroupEnd();
        }
        else {
            ToolbarsKt.NavigationIcon(ToolbarIcon.Close, this.onClose, w, 6, 0);
        }
        return G_2.a;
    }
}
