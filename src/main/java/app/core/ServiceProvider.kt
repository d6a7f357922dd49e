/*
 * A Dagger Factory whose get builds one of three objects from the wrapped provider: a
 * ContextTextProviderFour, a CommonErrorHolder or an InputPhoneNumberWishMaker.
 */
package app.core

import android.content.Context
import app.di.PhoneNumberNormalizer
import app.di3.SdkComponent
import app.errormapping.CommonErrorHolder
import app.network.api.ClientInfo
import dagger.internal.Factory
import dagger.internal.Provider
import login.twofactor.phonenumber.InputPhoneNumberWishMaker

// One class serves several factories; kind selects which one.
class ServiceProvider : Factory<Any> {
    /**
     * kind selects what get() builds: 0, 1, or any other value.
     */
    private val kind: Int
    /**
     * The source is stored as Any and cast according to kind inside get. A provider of the wrong
     * type therefore throws ClassCastException only when get runs, not at construction.
     */
    private val source: Any

    constructor(provider: Provider<*>, kind: Int) {
        this.kind = kind
        this.source = provider
    }

    /**
     * Each call asks the source provider again and returns a new object, because nothing is cached
     * here.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val context = (source as SdkComponent.ContextProvider).get() as Context
                ContextTextProviderFour(context)
            }

            1 -> {
                val clientInfo = (source as Provider<*>).get() as ClientInfo
                CommonErrorHolder(clientInfo)
            }

            else -> {
                val normalizer = (source as javax.inject.Provider<*>).get() as PhoneNumberNormalizer
                InputPhoneNumberWishMaker(normalizer)
            }
        }
    }
}
