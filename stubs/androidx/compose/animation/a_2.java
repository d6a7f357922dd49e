// Stand-in adapter for androidx.compose.animation.a_2 (AnimatedVisibilityKt under its shrunk name): d is
// AnimatedVisibility(visible, modifier, enter, exit, label, content) in its compiled form.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class a_2 {

    private a_2() {
    }

    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
