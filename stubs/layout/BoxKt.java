// Stand-in adapter for layout.BoxKt (androidx.compose.foundation.layout.BoxKt under another package name):
// the Box's measure policy for its alignment, cached for the common ones as Box itself takes it.
package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {

    private BoxKt() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
