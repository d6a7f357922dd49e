// Stand-in adapter for runtime.Updater (androidx.compose.runtime.Updater, a value class that compiled code
// calls through its static form): sets a value on the node being composed when it is new or has changed.
package runtime

import androidx.compose.runtime.Composer

object Updater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun update(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }
}
