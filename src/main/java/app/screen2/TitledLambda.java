package app.screen2;

import Ce.p_2;

import app.action.Action;
import app.ui.compose.ButtonsKt;
import app.ui.compose.EntryClickLambda;

import androidx.compose.runtime.Composer;
import oe.G_2;

public final class TitledLambda implements p_2 {
    public final Action.Labelled entry;
    public final Ce.l_2<Action, G_2> onSelect;

    public TitledLambda(
            final Action.Labelled entry,
            final Ce.l_2<? super Action, G_2> onSelect) 
    {
        this.entry = entry;
        // This is an unchecked cast from the wildcard type, and no runtime check occurs here.
        this.onSelect = (Ce.l_2<Action, G_2>) onSelect;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        final Composer w = (Composer) o;
        // Skip when nothing changed and the composer allows skipping.
        if (((((Number)o_2).intValue() & 0b11) == 0b10) && w.getSkipping()) {
            w.skipToGroupEnd();
        }
        else {
            Action.Labelled labelled = this.entry;
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.Modifier.Companion, 1.0f);
            z0.d_2 buttonColors = Q.b_2.a();
            w.startReplaceGroup(1105715269);
            // The non-short-circuit | runs both checks on every pass. Using || would skip the
            // second call whenever the first returned true.
            boolean changed = (w.changed(this.onSelect) | w.changedInstance(labelled));
            Object remembered = w.rememberedValue();
            // Recreate the click callback only when its inputs changed.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new EntryClickLambda(this.onSelect , 1, labelled);
                w.updateRememberedValue(remembered);
            }
            w.endReplaceGroup();
            // The remembered value is cast to Ce.a_2, so anything stored by w.B must be callable
            // with no arguments.
            ButtonsKt.TextButton(labelled.label, modifier, buttonColors, (Ce.a_2)remembered, false, null, w, 48, 48);
        }
        return G_2.a;
    }
}
