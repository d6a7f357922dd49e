// Stand-in adapter for K.r0_2, a shrinker outline in androidx.compose.foundation.text: a colour local
// provided with a packed Color.
package K

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object r0_2 {
    @JvmStatic fun a(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())
}
