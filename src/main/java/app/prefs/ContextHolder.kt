package app.prefs

import android.content.Context

/**
 * Keeps a reference to the passed context for this holder's whole lifetime.
 */
public class ContextHolder(context: Context) {
    private val contextLazy: Lazy<Context> = lazy { context }
}
