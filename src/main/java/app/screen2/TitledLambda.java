package app.screen2;

import kotlin.jvm.functions.Function2;

import app.action.Action;
import app.ui.compose.ButtonsKt;
import app.ui.compose.EntryClickLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class TitledLambda implements Function2 {
    public final Action.Labelled entry;
    public final Function1<Action, Unit> onSelect;

    public TitledLambda(
            final Action.Labelled entry,
            final Function1<? super Action, Unit> onSelect) 
    {
        this.entry = entry;
        // This is an unchecked cast from the wildcard type, and no runtime check occurs here.
        this.onSelect = (Function1<Action, Unit>) onSelect;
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
            androidx.compose.ui.graphics.vector.ImageVector buttonColors = Q.b_2.a();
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
            // The remembered value is cast to Function0, so anything stored by w.B must be callable
            // with no arguments.
            ButtonsKt.TextButton(labelled.label, modifier, buttonColors, (Function0)remembered, false, null, w, 48, 48);
        }
        return Unit.INSTANCE;
    }
}
