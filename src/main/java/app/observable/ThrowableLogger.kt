/*
 * Rx Consumer that sends each received Throwable to NoOpLogger under a fixed tag.
 */
package app.observable

import app.util2.NoOpLogger
import io.reactivex.functions.Consumer

object ThrowableLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        NoOpLogger.log("ExampleCarrier", it)
    }
}
