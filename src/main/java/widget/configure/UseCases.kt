package widget.configure

import app.core.Either
import app.errors2.SnackbarPresentableException
import app.widget.SubscriptionListUseCase
import app.widget.UpdateWidgetDataUseCase
import app.widget2.ConfigureWidgetSubscription
import app.widget2.WidgetSettings
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

/**
 * What the widget's configuration screen runs: the user's subscriptions to pick from, and the
 * saving of one widget's settings. Both answer on the main thread.
 */
class UseCases(
    private val subscriptions: SubscriptionListUseCase,
    private val updateWidgetData: UpdateWidgetDataUseCase,
) {

    /** The user's subscriptions; a failure is shown with the error's title and message. */
    fun getContent(): Observable<List<ConfigureWidgetSubscription>> = rxSingle(Dispatchers.Main) {
        when (val result = subscriptions.execute()) {
            is Either.Success -> result.value
            is Either.Failure -> throw SnackbarPresentableException(result.error.title, result.error.message)
        }
    }.toObservable()

    /** Stores the widget's subscription, colour and size under its id, then updates the widgets. */
    fun saveWidget(settings: WidgetSettings): Completable = rxCompletable(Dispatchers.Main) {
        updateWidgetData.execute(settings)
    }
}
