// Stand-in adapter for Z.z1_2 (androidx.compose.runtime.Updater): set, with its parameters in the
// shrunk order (block, composer, value).
package Z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object z1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
