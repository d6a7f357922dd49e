package clicks

import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * The taps on the toolbar's navigation icon, one Unit each, while an observer is subscribed.
 */
class NavigationClickObservable(private val toolbar: Toolbar) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        toolbar.navigationClicks().subscribe(observer)
    }
}
