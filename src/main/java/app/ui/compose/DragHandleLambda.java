package app.ui.compose;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import W.P0_2;
import W.Z_2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DragHandleLambda implements Function2 {
    public static final DragHandleLambda INSTANCE = new DragHandleLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 must be a Number. When its low two bits are 2 and s() returns true, only composer.skipToGroupEnd()
        // runs.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Z_2.a.a(null, 0.0f, 0.0f, null, W.O0_2.B((androidx.compose.material3.ColorScheme) composer.consume(P0_2.a_6)), composer, 196608, 15);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
