// Stand-in adapter for O.u_2, a shrinker outline placed in androidx.compose.foundation.text.selection:
// the compositeKeyHash step of an inlined Layout (remember the hash, apply it to the node).
package O;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class u_2 {

    private u_2() {
    }

    public static void a(int hash, Composer composer, int applied, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(applied, setter);
    }
}
