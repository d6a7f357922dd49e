// Stand-in adapter for W.y0_2 (androidx.compose.material3.CardKt): the two Card composables in the
// compiled form the decompiled callers use (no interaction source), handing on to the real Card.
package W;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class y0_2 {
    private y0_2() {
    }

    /** Clickable card; the content's changed group moves past the interaction source the caller leaves out. */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
            CardElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed) {
        CardKt.Card(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer,
                (changed & 0x3fffff) | (changed & 0x1c00000) << 3, 0);
    }

    /** Plain card with no border; the content's changed group moves past the border the caller leaves out. */
    public static void d(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, null, content, composer,
                (changed & 0x1fff) | (changed & 0xe000) << 3, defaults & 0xf);
    }
}
