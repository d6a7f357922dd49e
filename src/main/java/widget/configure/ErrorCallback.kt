/*
 * Error handler for a save: stores the throwable first, because the presenter's Error branch reads
 * it back with !! to show it.
 */
package widget.configure

class ErrorCallback (private val state: ConfigureWidgetState, private val presenter: ConfigureWidgetPresenter) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        state.error = throwable
        presenter.handleState(LoadStatus.Error)
    }
}
