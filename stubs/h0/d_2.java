// Stand-in adapter for h0.d_2 (androidx.compose.runtime.internal.ComposableLambdaKt):
// rememberComposableLambda with the shrunk (key, block, composer) form; tracked is true.
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class d_2 {

    private d_2() {
    }

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
