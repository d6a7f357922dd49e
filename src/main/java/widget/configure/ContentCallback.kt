/*
 * Completion handler for a save. It stores the saved settings before asking the presenter for
 * Content, so showSettings displays them, and only then runs onDone.
 */
package widget.configure

import app.widget2.WidgetSettings

class ContentCallback (private val state: ConfigureWidgetState,
                       private val widgetData: WidgetSettings, private val presenter: ConfigureWidgetPresenter, private val onDone: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        state.widgetData = widgetData
        presenter.handleState(LoadStatus.Content)
        onDone?.invoke()
    }

}
