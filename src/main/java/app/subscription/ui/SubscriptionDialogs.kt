package app.subscription.ui

import android.content.DialogInterface
import app.subscription.dashboard.ManageRecurringSubscriptionWish
import app.subscription.dashboard.TaltaZoTurnOffWish

/** The confirm sheet's button: auto-refill is turned off. */
class ConfirmSheetAction(private val fragment: SubscriptionFragment2) : () -> Unit {
    override fun invoke() = fragment.stateHolder.value.onNext(TaltaZoTurnOffWish)
}

/** The all-recurring dialog's positive button opens the recurring subscription's management. */
class PositiveButtonListener(private val fragment: SubscriptionFragment2) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = fragment.stateHolder.value.onNext(ManageRecurringSubscriptionWish)
}

/** The negative button only closes the dialog, which the dialog does itself. */
class NegativeButtonListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}

/** A dismissed dialog is no longer one that onStop has to close: SheetDismissListener, under the name the fragment calls. */
typealias DialogDismissListener = SheetDismissListener
