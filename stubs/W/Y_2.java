// Stand-in adapter for W.Y_2 (androidx.compose.material3.BadgeKt): Badge (through W.BadgesKt) and
// BadgedBox, in their compiled forms with the shrunk calls' constant default masks.
package W;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class Y_2 {

    private Y_2() {
    }

    /** Badge(content) with modifier and both colours left at their defaults. */
    public static void a(Modifier modifier, long containerColor, long contentColor, Function3 content, Composer composer, int changed) {
        BadgesKt.badge(modifier, containerColor, contentColor, content, composer, changed, 7);
    }

    /** BadgedBox(badge, modifier, content). */
    public static void b(Function3 badge, Modifier modifier, Function3 content, Composer composer, int changed) {
        BadgeKt.BadgedBox(badge, modifier == null ? Modifier.Companion : modifier, content, composer, changed, 0);
    }
}
