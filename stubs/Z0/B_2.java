// Stand-in adapter for Z0.B_2 (androidx.compose.ui.text.font.FontWeight): its Companion's weights.
package Z0;

import androidx.compose.ui.text.font.FontWeight;

public final class B_2 {

    public static final FontWeight l = FontWeight.Companion.getExtraLight();
    public static final FontWeight m = FontWeight.Companion.getLight();
    public static final FontWeight n = FontWeight.Companion.getNormal();
    public static final FontWeight o = FontWeight.Companion.getMedium();
    public static final FontWeight p = FontWeight.Companion.getSemiBold();
    public static final FontWeight q = FontWeight.Companion.getBold();
    public static final FontWeight r = FontWeight.Companion.getExtraBold();

    private B_2() {
    }
}
