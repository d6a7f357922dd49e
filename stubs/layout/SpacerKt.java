// Stand-in adapter for layout.SpacerKt (androidx.compose.foundation.layout.SpacerKt under another package
// name): Spacer, called with the composer first.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerKt {

    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
