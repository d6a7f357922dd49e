package app.rx.view

import android.view.View
import app.rx.throttleClicks
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

/** A view's clicks, a second apart at least, so a double tap acts once. */
object FlowDebouncer {
    fun clicks(view: View): Observable<Unit> = view.clicks().throttleClicks(1000L)
}
