package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps a reference to the passed context for this holder's whole lifetime.
 */
public class ContextHolder(context: Context) {
    private val contextLazy: Lazy<Context> = lazy { context }

    /** The "temporary" preferences file, opened on first read. */
    public val preferences: SharedPreferences by lazy {
        contextLazy.value.getSharedPreferences("temporary", Context.MODE_PRIVATE)
    }
}
