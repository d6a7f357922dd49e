/*
 * Compose content lambda that draws Y2.a with a circle shape, two colors read through Q0.b_2.a and
 * a remembered inner lambda wrapping the stored content in a ToolbarContentLambda. It skips its
 * group when the low two bits of the changed mask equal 2 and the Composer is skipping.
 */
package app.screen2;

import kotlin.jvm.functions.Function2;

import P.Y2;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class ToolbarLambda implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public ToolbarLambda(
            final androidx.compose.runtime.internal.ComposableLambdaImpl content) 
    {
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        final Composer w = (Composer) o;
        // Skip when nothing changed and the composer allows skipping.
        if (((((Number)o_2).intValue() & 0b11) == 0b10) && w.getSkipping()) {
            w.skipToGroupEnd();
        }
        else {
            // The modifier is the static field g_2.c, passed as the first argument of Y2.a.
            androidx.compose.ui.Modifier c = androidx.compose.foundation.layout.g_2.c;
            // Each numeric id is resolved to a long through Q0.b_2.a using the current Composer,
            // so both reads run on every pass that is not skipped.
            long colorResource = Q0.b_2.a(2131100470, w);
            long colorResource_2 = Q0.b_2.a(2131100468, w);
            // rememberComposableLambda with key 1330571199 and tracking on keeps the inner lambda
            // across recompositions. The new ToolbarContentLambda is created on each call but not
            // necessarily used, and the trailing 1572870 and 48 go to Y2.a unchanged.
            Y2.a(c, RoundedCornerShapeKt.getCircleShape(), colorResource, colorResource_2, null, 0.0f, ComposableLambdaKt.rememberComposableLambda(1330571199, true, new ToolbarContentLambda(this.content), w, 0), w, 1572870, 48);
        }
        return Unit.INSTANCE;
    }
}
