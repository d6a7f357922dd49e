// Stand-in adapter for Z.y1_2 (androidx.compose.runtime.StructuralEqualityPolicy): the policy instance.
package Z;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class y1_2 {

    public static final SnapshotMutationPolicy a = SnapshotStateKt.structuralEqualityPolicy();

    private y1_2() {
    }
}
