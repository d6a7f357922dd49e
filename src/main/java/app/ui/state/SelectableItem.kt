/*
 * Wraps a serializable item, which may be null, with flags that default to unselected, enabled and
 * not selected before.
 */
package app.ui.state

import java.io.Serializable

data class SelectableItem<T: Serializable?>(
    val item: T,
    val selected: Boolean = false,
    val enabled: Boolean = true,
    val selectedBefore: Boolean = false
) : Serializable
