// Stand-in adapter for W.h3_2 (androidx.compose.material3.ShapeDefaults): its Medium shape.
package W;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;

public final class h3_2 {

    public static final CornerBasedShape c = ShapeDefaults.INSTANCE.getMedium();

    private h3_2() {
    }
}
