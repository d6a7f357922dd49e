// Stand-in adapter for A3.f_2, a shrinker merge; its Compose member: mutableStateOf(value, policy)
// (androidx.compose.runtime.SnapshotStateKt).
package A3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class f_2 {

    private f_2() {
    }

    public static <T> MutableState<T> o(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
