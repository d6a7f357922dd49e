// Stand-in adapter for P.l1_2 (androidx.compose.material.IconKt): Icon for a painter in its compiled
// form, handed on through P.IconsKt.icon.
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class l1_2 {

    private l1_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconsKt.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
