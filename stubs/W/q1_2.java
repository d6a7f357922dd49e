// Stand-in adapter for W.q1_2 (androidx.compose.material3.IconKt): Icon in its compiled form for a
// bitmap (a), a painter (b) and a vector (c), handed on through W.IconsKt.icon.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class q1_2 {

    private q1_2() {
    }

    public static void a(ImageBitmap bitmap, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconsKt.icon(bitmap, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconsKt.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void c(ImageVector vector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconsKt.icon(vector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
