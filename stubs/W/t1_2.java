// Stand-in adapter for W.t1_2 (androidx.compose.material3.MaterialThemeKt): MaterialTheme.
package W;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class t1_2 {

    private t1_2() {
    }

    public static void a(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed) {
        // The default mask is fixed at 0, so all three arguments are used as passed and none is
        // replaced by its default.
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, 0);
    }
}
