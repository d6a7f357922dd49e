// Stand-in adapter for Q0.g_2 (androidx.compose.ui.res.VectorResources_androidKt): vectorResource.
package Q0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

public final class g_2 {

    private g_2() {
    }

    public static ImageVector b(int id, Composer composer, int changed) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, changed);
    }
}
