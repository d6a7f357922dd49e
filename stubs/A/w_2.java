// Stand-in adapter for A.w_2, a shrinker merge in the foundation bucket: asList (kotlin.collections) and
// stringResource (androidx.compose.ui.res.StringResources_androidKt).
package A;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class w_2 {

    private w_2() {
    }

    public static <T> List<T> c(T[] array) {
        return ArraysKt.asList(array);
    }

    public static String w(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
