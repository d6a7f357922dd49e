/*
 * Calls ScreenScaffold.showScaffold(0, composer), except when the Number argument's low two bits
 * equal 2 and composer.s() returns true. In that case only composer.v() runs. For example, 6 can
 * take that path, while 7 (7 & 3 = 3) always draws.
 */
package app.ui.compose;

import Ce.p_2;
import Z.k;
import kotlin.Unit;

public final class PreviewLambdaOne implements p_2 {
    public static final PreviewLambdaOne INSTANCE = new PreviewLambdaOne();

    @Override
    public final Object invoke(Object p1, Object p2) {
        k composer = (k) p1;
        if ((((Number) p2).intValue() & 3) != 2 || !composer.s()) {
            ScreenScaffold.showScaffold(0, composer);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
