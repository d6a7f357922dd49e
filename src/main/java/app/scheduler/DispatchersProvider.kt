package app.scheduler

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers that the MVI delegates run on; main is the Android main looper.
 */
open class DispatchersProvider {
    open val main: CoroutineDispatcher = Dispatchers.Main
}
