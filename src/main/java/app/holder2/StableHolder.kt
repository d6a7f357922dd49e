/*
 * Wraps a value of any type so Compose treats it as stable.
 */
package app.holder2

import androidx.compose.runtime.Stable

@Stable
data class StableHolder<T>(
    @Stable val value: T
)
