// Stand-in adapter for P.L_2 (androidx.compose.material.CardKt): Card (a) and the clickable Card (b) in
// their compiled forms, handed on through P.CardsKt.
package P;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class L_2 {

    private L_2() {
    }

    public static void a(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border, float elevation,
            Function2 content, Composer composer, int changed, int defaults) {
        CardsKt.card(modifier, shape, backgroundColor, contentColor, border, elevation, content, composer, changed, defaults);
    }

    /**
     * Unlike material's clickable Card, this takes no enabled, border or interaction source, so
     * Card's defaults apply to them.
     */
    public static void b(Function0 onClick, Modifier modifier, Shape shape, long backgroundColor, long contentColor, float elevation,
            Function2 content, Composer composer, int changed) {
        CardsKt.clickableCard(onClick, modifier, shape, backgroundColor, contentColor, elevation, content, composer, changed);
    }
}
