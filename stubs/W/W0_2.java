// Stand-in adapter for W.W0_2 (androidx.compose.material3.ContentColorKt): LocalContentColor.
package W;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class W0_2 {

    public static final ProvidableCompositionLocal<Color> a_6 = ContentColorKt.getLocalContentColor();

    private W0_2() {
    }
}
