// Stand-in adapter for W.P0_2 (androidx.compose.material3.ColorSchemeKt): LocalColorScheme.
package W;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class P0_2 {

    public static final ProvidableCompositionLocal<ColorScheme> a_6 = ColorSchemeKt.getLocalColorScheme();

    private P0_2() {
    }
}
