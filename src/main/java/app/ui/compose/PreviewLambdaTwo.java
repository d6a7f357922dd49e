/*
 * Draws previewLambda1, the wrapper around PreviewLambdaOne's scaffold, inside
 * ThemedContentWithFlag. When the argument's low two bits are 2 and composer.s() holds, only
 * composer.v() runs.
 */
package app.ui.compose;

import Ce.p_2;
import Z.k;
import kotlin.Unit;

public final class PreviewLambdaTwo implements p_2 {
    public static final PreviewLambdaTwo INSTANCE = new PreviewLambdaTwo();

    @Override
    public final Object invoke(Object p1, Object p2) {
        k composer = (k) p1;
        if ((((Number) p2).intValue() & 3) != 2 || !composer.s()) {
            // 48 sets both bits of the 0x30 mask, so ThemedContentWithFlag skips its
            // changedInstance check for content.
            ThemeStyles.ThemedContentWithFlag(false, PreviewLambdas.previewLambda1, composer, 48);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
