// Stand-in adapter for P.Y2 (androidx.compose.material.SurfaceKt): Surface in its compiled form, handed on
// through P.SurfacesKt.
package P;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class Y2 {

    private Y2() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation,
            Function2 content, Composer composer, int changed, int defaults) {
        SurfacesKt.surface(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
    }
}
