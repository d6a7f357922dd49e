// Stand-in adapter for X.b0_2 (androidx.compose.material3.internal content-colour providers): hands on
// to X.ContentColorsKt.
package X;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class b0_2 {

    private b0_2() {
    }

    public static void b(long color, TextStyle style, Function2 content, Composer composer, int changed) {
        ContentColorsKt.provideContentColorTextStyle(color, style, content, composer, changed);
    }

    public static void c(long color, Function2 content, Composer composer, int changed) {
        ContentColorsKt.provideContentColor(color, content, composer, changed);
    }
}
