// Stand-in adapter for Z.U_2 (androidx.compose.runtime.EffectsKt): DisposableEffect (a) and
// LaunchedEffect (d, its parameters in the shrunk order block, composer, key).
package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class U_2 {

    private U_2() {
    }

    public static void a(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void d(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
