// Stand-in adapter for material.SurfaceKt, Compose's Surface under another package name: the call passes a
// modifier and the content and leaves the four parameters between them at their defaults; handed on to
// material3's Surface through Surfaces.kt (its JVM name is mangled).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class SurfaceKt {

    private SurfaceKt() {
    }

    public static void Surface(Modifier modifier, Object shape, Object color, Object contentColor, Object border,
            Function2 content, Composer composer, int changed, int defaults) {
        // The content's changed bits move from its sixth parameter slot to the wrapper's second.
        SurfacesKt.surface(modifier, content, composer, (changed & 0xF) | (((changed >> 16) & 0x7) << 3),
                defaults & 1);
    }
}
