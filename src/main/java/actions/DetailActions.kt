package actions

import androidx.fragment.app.Fragment
import app.action.Action
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import events.EventChannel
import io.reactivex.rxjava3.core.Scheduler

/** A card's list of additional actions. */
object DetailActions {

    /**
     * Lists [items] by their labels in a dialog over [fragment]; the one the user picks goes into
     * [channel], delivered on [scheduler].
     */
    @JvmStatic
    fun dispatchClick(fragment: Fragment, items: List<Action>, channel: EventChannel<Action>, scheduler: Scheduler) {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setItems(items.map { it.label }.toTypedArray()) { _, which ->
                val chosen = items[which]
                scheduler.scheduleDirect { channel.accept(chosen) }
            }
            .show()
    }
}
