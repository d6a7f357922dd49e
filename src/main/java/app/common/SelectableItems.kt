package app.common

import app.ui.state.SelectableItem
import java.io.Serializable

/** The same items, none selected. */
fun <T : Serializable?> resetSelection(items: List<SelectableItem<T>>): List<SelectableItem<T>> =
    items.map { it.copy(selected = false) }
