package app.datastore

import android.content.Context

/** Function that takes a context and does nothing. **/
object ContextCallback : (Context) -> Unit {
    /**
     * Ignores the context; fits anywhere a (Context) -> Unit must be passed.
     */
    override fun invoke(ctx: Context) {
        // It actually does not have to do anything.
    }
}
