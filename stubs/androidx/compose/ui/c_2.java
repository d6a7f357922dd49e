// Stand-in adapter for androidx.compose.ui.c_2 (ComposedModifierKt under its shrunk name): materialize.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class c_2 {

    private c_2() {
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
