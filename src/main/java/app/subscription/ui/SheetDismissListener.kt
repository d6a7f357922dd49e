/*
 * Removes a dismissed dialog from the fragment's openDialogs collection so the fragment no longer
 * tracks it; removing a dialog that is not tracked has no effect.
 */
package app.subscription.ui

import android.content.DialogInterface

class SheetDismissListener(
    private val receiver: SubscriptionFragment2
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        @Suppress("UNCHECKED_CAST")
        val subscriptions = this.receiver.openDialogs as MutableCollection<DialogInterface>
        subscriptions.remove(dialog)
    }
}
