package app.ui.compose;

import P.u1_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import t0.J_2;

public final class GradientColors {
    public static final List<J_2> gradientColors;

    static {
        // There are exactly two colours, and they keep this array order.
        J_2[] colors = new J_2[2];
        colors[0] = new J_2(u1_2.c(4281630975L));
        colors[1] = new J_2(u1_2.c(4283564748L));
        gradientColors = CollectionsKt.listOf(colors);
    }
}
