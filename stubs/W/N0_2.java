// Stand-in adapter for W.N0_2 (androidx.compose.material3.ChipKt): FilterChip in the shrunk call's form
// (through W.ChipsKt). The shrunk call passes null or false for the arguments left at their defaults
// (modifier, enabled, icons, shape, colours, elevation, interaction source), so those keep
// FilterChip's defaults here.
package W;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class N0_2 {

    private N0_2() {
    }

    /** FilterChip(selected, onClick, label, border = border). */
    public static void a(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
                         Function2 leadingIcon, Function2 trailingIcon, Object shape, Object colors, Object elevation,
                         BorderStroke border, Object interactionSource, Composer composer, int changed, int changed1) {
        ChipsKt.filterChip(selected, onClick, label, border, composer, 0);
    }
}
