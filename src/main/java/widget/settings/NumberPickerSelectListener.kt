package widget.settings

import android.content.DialogInterface

/**
 * Saves the picked subscription (by its index in the presenter's items) for the widget and closes
 * the picker.
 */
class NumberPickerSelectListener(
    private val activity: WidgetConfigActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val presenter = activity.presenter
        val state = presenter.currentState()
        presenter.subscribeContent(
            state.widgetData.copy(subscriptionContext = state.items[which].subscriptionContext),
            null,
        )
        dialog?.dismiss()
    }
}
