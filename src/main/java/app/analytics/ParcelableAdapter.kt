/*
 * Either a route returning a fixed path or a Dagger factory that builds a new CommonStrings from
 * its provider's Context on each get call.
 */
package app.analytics

import android.content.Context
import app.di3.SdkComponent
import app.core.CommonStrings

class ParcelableAdapter : Route2, dagger.internal.Factory<Any> {
    val value: Any

    constructor(value: Any) {
        this.value = value
    }

    constructor() {
        value = "/dashboard"
    }

    override fun getPath(): String {
        return value as String
    }

    override fun get(): Any {
        val context = (value as SdkComponent.ContextProvider).get() as Context
        return CommonStrings(context)
    }
}
