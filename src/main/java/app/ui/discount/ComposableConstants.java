package app.ui.discount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both entries are built once, when this class is first initialized, and reuse the singleton
 * instances below.
 */
public final class ComposableConstants {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentA;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentB;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.INSTANCE;
        // The integer and false are passed as they are, so keep them paired with their content
        // object.
        contentA = new androidx.compose.runtime.internal.ComposableLambdaImpl(1232334774, false, placeholderContent);
        PlaceholderDebugContent placeholderDebugContent = PlaceholderDebugContent.INSTANCE;
        contentB = new androidx.compose.runtime.internal.ComposableLambdaImpl(-333723855, false, placeholderDebugContent);
    }

    public static final class PlaceholderContent implements Function2 {
        public static final PlaceholderContent INSTANCE = new PlaceholderContent();

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // Calls v() instead of PreviewBanner when the flags' low two bits are 2 and s() is
            // true.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                DiscountScreensKt.PreviewBanner(0, composer);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class PlaceholderDebugContent implements Function2 {
        public static final PlaceholderDebugContent INSTANCE = new PlaceholderDebugContent();

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // Same check as above, but it guards PreviewBackdrop.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                DiscountScreensKt.PreviewBackdrop(0, composer);
            }
            return Unit.INSTANCE;
        }
    }
}
