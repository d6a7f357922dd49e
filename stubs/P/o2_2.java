// Stand-in adapter for P.o2_2 (androidx.compose.material.ShapesKt): LocalShapes.
package P;

import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class o2_2 {

    public static final ProvidableCompositionLocal<Shapes> a_6 = ShapesKt.getLocalShapes();

    private o2_2() {
    }
}
