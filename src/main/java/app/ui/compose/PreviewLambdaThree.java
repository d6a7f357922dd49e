package app.ui.compose;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PreviewLambdaThree implements Function2 {
    public static final PreviewLambdaThree INSTANCE = new PreviewLambdaThree();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 & 3 equal to 2 with s() true is the only path that skips showScaffold.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ScreenScaffold.showScaffold(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
