// Stand-in adapter for material.IconKt, Compose's Icon under another package name: Icon(imageVector,
// contentDescription, modifier, tint) in its compiled form, handed on to material3's Icon through
// W.IconsKt.icon (which takes the tint as a Long).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconKt {

    private IconKt() {
    }

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        W.IconsKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
