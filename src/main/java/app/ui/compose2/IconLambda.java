/*
 * Stateless composable body, shared through INSTANCE, that loads a fixed vector resource and
 * passes the ImageVector to q1_2.c, or skips its group when Compose allows.
 */
package app.ui.compose2;

import androidx.compose.ui.res.VectorResources_androidKt;
import W.q1_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconLambda
implements Function2 {
    public static final IconLambda INSTANCE = new IconLambda();

    @Override
    public final Object invoke(Object object, Object number) {
        Composer composer = (Composer)object;
        // When the low two bits of the flags equal 2 and composer.getSkipping() holds, drawing is skipped.
        if ((((Number)number).intValue() & 3) == 2 && composer.getSkipping()) {
            // skipToGroupEnd keeps what this group emitted last time instead of running the body
            // again.
            composer.skipToGroupEnd();
        } else {
            // The resource id is a constant, so every use of this lambda shows the same image.
            q1_2.c(VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131230899, composer, 54), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
