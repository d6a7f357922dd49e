/*
 * Has the same body as PreviewLambdaOne: it calls showScaffold(0, composer) unless the argument
 * ANDed with 3 is 2 and composer.s() holds. previewLambda3 wraps this lambda for
 * PreviewLambdaFour.
 */
package app.ui.compose;

import Ce.p_2;
import Z.k;
import kotlin.Unit;

public final class PreviewLambdaThree implements p_2 {
    public static final PreviewLambdaThree INSTANCE = new PreviewLambdaThree();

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
