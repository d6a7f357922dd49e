/*
 * Draws previewLambda3 inside ThemeStyles.ThemedContentWithFlag. When the Number argument's low
 * two bits equal 2 and composer.s() is true, only composer.v() runs instead.
 */
package app.ui.compose;

import Ce.p_2;
import Z.k;
import kotlin.Unit;

public final class PreviewLambdaFour implements p_2 {
    public static final PreviewLambdaFour INSTANCE = new PreviewLambdaFour();

    @Override
    public final Object invoke(Object p1, Object p2) {
        k composer = (k) p1;
        if ((((Number) p2).intValue() & 3) != 2 || !composer.s()) {
            // 48 has bit 0 clear, so ThemedContentWithFlag replaces the false passed here with the
            // value from isTabletLayout.
            ThemeStyles.ThemedContentWithFlag(false, PreviewLambdas.previewLambda3, composer, 48);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
