/*
 * Callback that names the selectable contact whose selection the user toggled.
 */
package app.torrilin

import app.contact.Contact
import app.ui.state.SelectableItem

data class ChangeSelectedContactWish(val selectableContact: SelectableItem<Contact>) : TorriLinCallbacks
