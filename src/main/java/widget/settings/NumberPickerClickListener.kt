/*
 * On a click, asks the presenter's view for the number picker only when there are at least two
 * items, preselecting the item whose subscriptionContext matches the widget's; indexOfFirst gives
 * -1 when none matches.
 */
package widget.settings

import android.view.View

class NumberPickerClickListener(
    private val activity: WidgetConfigActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val presenter = activity.presenter
        val currentState = presenter.currentState()
        if (currentState.items.size > 1) {
            presenter.view?.showNumberPicker(
                selected = currentState.items.indexOfFirst {
                    it.subscriptionContext == currentState.widgetData.subscriptionContext
                },
                numbers = currentState.items,
            )
        }
    }
}
