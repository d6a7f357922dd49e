/*
 * Builds a two-entry list of Colors once, when the class is initialised. Each entry comes from a
 * fixed long converted by u1_2.c and boxed by t0.J_2, and the list keeps the array order.
 */
package app.ui.compose;

import P.u1_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Color;

public final class GradientColors {
    public static final List<Color> gradientColors;

    static {
        Color[] colors = new Color[2];
        colors[0] = (Color) t0.J_2.box(u1_2.c(4281630975L));
        colors[1] = (Color) t0.J_2.box(u1_2.c(4283564748L));
        gradientColors = CollectionsKt.listOf(colors);
    }
}
