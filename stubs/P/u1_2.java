// Stand-in adapter for P.u1_2, a shrinker merge: its c is Compose's Color(Long) (ColorKt.Color), the packed
// colour of an ARGB literal, handed on to ui-graphics.
package P;

import androidx.compose.ui.graphics.ColorKt;

public final class u1_2 {
    private u1_2() {
    }

    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
