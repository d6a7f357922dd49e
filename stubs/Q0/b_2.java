// Stand-in adapter for Q0.b_2 (androidx.compose.ui.res.ColorResources_androidKt): hands on to colorResource.
package Q0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class b_2 {

    private b_2() {
    }

    /** colorResource(id) as a packed Color, its $changed dropped. */
    public static long a(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
