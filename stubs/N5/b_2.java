// Stand-in adapter for N5.b_2, a shrinker merge of static helpers; its Compose members: Size(width,
// height) (androidx.compose.ui.geometry.SizeKt) packed as Size packs it, and the app's
// textUnitResource, called with the composer and no $changed.
package N5;

import androidx.compose.runtime.Composer;
import app.resources.TextUnitResourcesKt;

public final class b_2 {

    private b_2() {
    }

    public static long d(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** textUnitResource(id) as a packed TextUnit. */
    public static long t(int id, Composer composer) {
        return TextUnitResourcesKt.textUnitResource(id, composer, 0);
    }
}
