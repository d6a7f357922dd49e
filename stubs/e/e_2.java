// Stand-in adapter for e.e_2, activity-compose's BackHandlerKt under its shrunk name: a is
// BackHandler(enabled, onBack) in its compiled form.
package e;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class e_2 {

    private e_2() {
    }

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
