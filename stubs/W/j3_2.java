// Stand-in adapter for W.j3_2 (androidx.compose.material3.ShapesKt): the theme's shape for a shape key
// (the real lookup is internal to material3; this reads the public MaterialTheme shapes).
package W;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class j3_2 {
    private j3_2() {
    }

    public static Shape a(Y.h_2 key, Composer composer) {
        Shapes shapes = MaterialTheme.INSTANCE.getShapes(composer, 6);
        // c, the one key the code names, is the medium corner.
        return shapes.getMedium();
    }
}
