// Stand-in adapter for lambda.ComposableLambdas (androidx.compose.runtime.internal.ComposableLambdaKt under
// another name): rememberComposableLambda in the (key, block, composer) form; tracked is true.
package lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {

    private ComposableLambdas() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
