package app.rx

import app.util2.NoOpLogger
import io.reactivex.rxjava3.functions.Action

/**
 * Run when a use case's stream is disposed: logs the disposal.
 */
object DisposeAction : Action {
    override fun run() {
        NoOpLogger.noOpLogger.logDebug("disposed", "UseCase")
    }
}
