package app.core

import android.content.Context
import app.viewstate.ActivityTracker

// The two fields serve one of the implemented callbacks.
class ProviderFactory2 : dagger.internal.Factory<Any> {
    /**
     * No flag records which callback the fields are for. Calling another callback fails its casts
     * with ClassCastException.
     */
    val second: Any?
    val first: Any?

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * Each call builds a new instance and resolves both providers again.
     */
    override fun get(): Any {
        val context: Context = (first as dagger.internal.Provider<*>).get() as Context
        val activityTracker: ActivityTracker =
            (second as dagger.internal.Provider<*>).get() as ActivityTracker
        return TwoFactorAuthFramework(context, activityTracker)
    }

    // The inbox details' button click (the Consumer) stands in ProviderFactory2OtherKinds.kt, out of the
    // build with the screen that uses it.
}
