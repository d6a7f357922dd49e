package app.ui.compose;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PreviewLambdaFour implements Function2 {
    public static final PreviewLambdaFour INSTANCE = new PreviewLambdaFour();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // 48 has bit 0 clear, so isTabletLayout overrides the false passed here.
            ThemeStyles.ThemedContentWithFlag(false, PreviewLambdas.previewLambda3, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
