// Stand-in adapter for D0.e_2, Compose's KeyEvent_androidKt under its shrunk name: d is the Key of a key
// event, as its packed Long (the native key code in the high 32 bits).
package D0

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

object e_2 {
    @JvmStatic fun d(event: KeyEvent): Long = Key(event.keyCode).keyCode
}
