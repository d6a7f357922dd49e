package context

import android.os.Handler
import android.os.Looper

/**
 * Drives one screen: the lifecycle observer attaches the started view with its presentation model
 * (bind), detaches it on stop and destroys the presenter with the screen. The model outlives the
 * view; the view is null while the screen is stopped.
 */
abstract class Presenter<V, M : Any> {

    var view: V? = null

    lateinit var model: M

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    abstract fun bind(view: V?, model: M)

    open fun onDestroy() {}

    fun attachView(view: V, model: M) = bind(view, model)

    open fun detachView() {
        view = null
    }

    fun destroy() = onDestroy()

    /** Runs the action later on the main looper. */
    fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    /**
     * A presenter whose state lives only in the model that it is bound with.
     */
    abstract class Stateless<M : Any, V> : Presenter<V, M>()
}
