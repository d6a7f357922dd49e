// Stand-in adapter for W.P0_2 (androidx.compose.material3.ColorSchemeKt): LocalColorScheme and the
// dark and light colour-scheme builders (through W.ColorSchemesKt).
package W;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class P0_2 {

    public static final ProvidableCompositionLocal<ColorScheme> a_6 = ColorSchemeKt.getLocalColorScheme();

    private P0_2() {
    }

    /** darkColorScheme from 24 colours. */
    public static ColorScheme c(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23) {
        return ColorSchemesKt.darkScheme(new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23});
    }

    /** lightColorScheme from 24 colours; the two default masks of the shrunk call are not needed here. */
    public static ColorScheme f(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, int mask0, int mask1) {
        return ColorSchemesKt.lightScheme(new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23});
    }
}
