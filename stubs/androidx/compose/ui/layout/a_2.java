// Stand-in adapter for androidx.compose.ui.layout.a_2 (LayoutIdKt under its shrunk name): layoutId.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

public final class a_2 {

    private a_2() {
    }

    public static Modifier b(Modifier modifier, Object layoutId) {
        return LayoutIdKt.layoutId(modifier, layoutId);
    }
}
