/*
 * Holds two shared composable lambdas, built once when the class initializes. Each wraps a
 * stateless singleton Function2 that either skips its group or draws one dot. Callers reuse these
 * constants instead of building a new lambda on each composition. Both bodies have the same
 * skip-or-draw shape and differ only in which dot they draw.
 */
package app.ui.discount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableConstants {
    public static final ComposableLambdaImpl contentA;
    public static final ComposableLambdaImpl contentB;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.INSTANCE;
        // The int is the lambda's group key, false is its tracked flag, and the singleton block is
        // what runs when the lambda is invoked; the two wrappers have different keys.
        contentA = new ComposableLambdaImpl(1232334774, false, placeholderContent);
        PlaceholderDebugContent placeholderDebugContent = PlaceholderDebugContent.INSTANCE;
        contentB = new ComposableLambdaImpl(-333723855, false, placeholderDebugContent);
    }

    public static final class PlaceholderContent implements Function2 {
        public static final PlaceholderContent INSTANCE = new PlaceholderContent();

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            // The second argument must be a Number; a null there throws NullPointerException when
            // it is unboxed.
            Composer composer = (Composer) composerArg;
            // Skips to the group end instead of drawing GradientDot when the flags' low two bits
            // are 2 and the composer is skipping.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                DiscountScreensKt.GradientDot(composer, 0);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class PlaceholderDebugContent implements Function2 {
        public static final PlaceholderDebugContent INSTANCE = new PlaceholderDebugContent();

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Same check as above, but it guards FadedDot.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                DiscountScreensKt.FadedDot(composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
