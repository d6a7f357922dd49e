/*
 * Compose content lambda that draws a TextButton labelled from an Action.Labelled. A click
 * callback built from onSelect and the entry is kept through the composer and rebuilt only when an
 * input changes or nothing is stored. A skip check on the changed mask can bypass all of it.
 */
package app.screen2;

import Ce.p_2;

import app.action.Action;
import app.ui.compose.ButtonsKt;
import app.ui.compose.EntryClickLambda;

import Z.k;

import kotlin.Unit;

public final class TitledLambda implements p_2 {
    public final Action.Labelled entry;
    public final Ce.l_2<Action, Unit> onSelect;

    public TitledLambda(
            final Action.Labelled entry,
            final Ce.l_2<? super Action, Unit> onSelect) 
    {
        this.entry = entry;
        // The wildcard type from the constructor is narrowed by an unchecked cast, because the
        // field is declared as Ce.l_2<Action, Unit>.
        this.onSelect = (Ce.l_2<Action, Unit>) onSelect;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        final k w = (k) o;
        // Skip when nothing changed and the composer allows skipping.
        if (((((Number)o_2).intValue() & 0b11) == 0b10) && w.s()) {
            w.v();
        }
        else {
            Action.Labelled labelled = this.entry;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.e_2.a_2.a, 1.0f);
            z0.d_2 buttonColors = Q.b_2.a();
            // The calls w.J and w.A enclose the read and store of the callback.
            w.J(1105715269);
            // The non-short-circuit | runs both w.I and w.l on every pass, even when the first
            // already reports a change.
            boolean changed = (w.I(this.onSelect) | w.l(labelled));
            // w.g() returns what is held at this point, and it is compared with the k.a_2.a
            // sentinel to find an empty slot.
            Object remembered = w.g();
            // Recreate the click callback only when its inputs changed.
            if (changed || remembered == k.a_2.a) {
                // The new EntryClickLambda captures onSelect, the constant 1 and the entry, then
                // goes to w.B so later passes reuse it.
                remembered = new EntryClickLambda(this.onSelect , 1, labelled);
                w.B(remembered);
            }
            w.A();
            // The TextButton uses the remembered object cast to Ce.a_2, so the callback stays the
            // same object until onSelect or the entry changes.
            ButtonsKt.TextButton(labelled.label, modifier, buttonColors, (Ce.a_2)remembered, false, null, w, 48, 48);
        }
        return Unit.INSTANCE;
    }
}
