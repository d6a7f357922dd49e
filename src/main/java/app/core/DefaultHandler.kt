package app.core

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/**
 * The application's handler for errors that no stream could deliver (kind 0, set in
 * BaseApplication.onCreate): they are logged rather than crashing the app.
 */
class DefaultHandler(private val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.w("BaseApplication", "Undeliverable error", error)
    }
}
