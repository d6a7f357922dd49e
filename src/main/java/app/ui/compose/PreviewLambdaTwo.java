package app.ui.compose;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PreviewLambdaTwo implements Function2 {
    public static final PreviewLambdaTwo INSTANCE = new PreviewLambdaTwo();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // 48 leaves bit 0 clear, so ThemedContentWithFlag replaces the false argument with the
            // boolean resource value.
            ThemeStyles.ThemedContentWithFlag(false, PreviewLambdas.previewLambda1, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
