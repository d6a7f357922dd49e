// Stand-in adapter for Q0.d_2 (androidx.compose.ui.res.PainterResources_androidKt): hands on to painterResource.
package Q0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class d_2 {

    private d_2() {
    }

    public static Painter a(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
