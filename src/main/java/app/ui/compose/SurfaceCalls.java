package app.ui.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

/**
 * SurfaceComposables' surfaces for Kotlin composables, which can't hand Compose's lambda type on
 * themselves: each wraps its content as the composable lambda those take.
 */
public final class SurfaceCalls {

    private SurfaceCalls() {
    }

    /** borderedSurface with its default shape and colours, and its default border when [border] is null. */
    public static void borderedSurface(Modifier modifier, BorderStroke border, Object content, Composer composer) {
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-886528385, true, content, composer, 0);
        SurfaceComposables.borderedSurface(modifier, null, 0L, 0L, border, lambda, composer, 0, 2 | 4 | 8 | (border == null ? 0x10 : 0));
    }

    /** backgroundSurface, full width in its default tint. */
    public static void backgroundSurface(Object content, Composer composer) {
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1504207043, true, content, composer, 0);
        SurfaceComposables.backgroundSurface(Modifier.Companion, 0L, lambda, composer, 0);
    }
}
