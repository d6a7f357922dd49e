// Stand-in adapter for resources.PainterResources (androidx.compose.ui.res.PainterResources_androidKt under
// another name): painterResource in its compiled form.
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class PainterResources {

    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
