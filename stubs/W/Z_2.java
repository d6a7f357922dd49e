// Stand-in adapter for W.Z_2 (androidx.compose.material3.BottomSheetDefaults): its instance and
// DragHandle in compiled form, handed on through W.DragHandlesKt.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Z_2 {

    public static final Z_2 a = new Z_2();

    private Z_2() {
    }

    public void a(Modifier modifier, float width, float height, Shape shape, long color, Composer composer, int changed, int defaults) {
        DragHandlesKt.dragHandle(modifier, width, height, shape, color, composer, changed, defaults);
    }
}
