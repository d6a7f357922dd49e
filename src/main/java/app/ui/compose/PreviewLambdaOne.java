package app.ui.compose;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PreviewLambdaOne implements Function2 {
    public static final PreviewLambdaOne INSTANCE = new PreviewLambdaOne();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // This skips to composer.skipToGroupEnd() only when p2 & 3 equals 2 and s() is true; p2 = 3 always
        // renders.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ScreenScaffold.showScaffold(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
