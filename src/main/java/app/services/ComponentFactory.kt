/*
 * Builds objects and forwards callbacks from three untyped fields, and each entry point casts them
 * to the types it needs. onResponseError passes the stored string and list to the stored handler
 * as a finished upload. createComponent asks two providers for an update service and a status
 * registry, then takes a Context out of a module. get assembles an AccountInteractor from three
 * graph providers. A method called on an instance built with other values fails its casts with
 * ClassCastException.
 */
package app.services

import android.content.Context
import api.AccountService
import api.SubscriptionService
import core.ComponentProvider
import descriptors.ClassifierRef
import di.Factory
import graph.AppGraph
import java.io.IOException
import remote.ResponseHandler
import remote.ResponseListener
import usecase.AccountCache
import usecase.AccountCacheProvider
import usecase.AccountInteractor

// Which of the three fields are used depends on the constructor the instance was built with.
class ComponentFactory : ComponentProvider, ResponseListener, Factory {

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Parameter order differs from field order: the handler goes to third and the string to first,
     * which is where onResponseError looks for them.
     */
    constructor(third: ResponseHandler?, first: String?, second: ArrayList<*>?) {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(classifierDescriptor: ClassifierRef, arguments: List<*>, third: ComponentFactory?) {
        this.first = classifierDescriptor
        this.second = arguments
        this.third = third
    }

    override fun onResponseError(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        // A null list passes through as null, and url and headers are not forwarded.
        val pending = second as ArrayList<*>?
        (third as ResponseHandler).handleUploadResponse(true, status, error, body, first as String?, pending)
    }

    override fun createComponent(): Any? {
        val service = (first as ComponentProvider).createComponent()
        val registry = (second as ComponentProvider).createComponent() as InstallStatusRegistry
        val context = ((third as ContextModule).holder as SessionProvider).delegate as Context
        return UpdateManager(service as UpdateService, registry, context)
    }

    override fun get(): Any? {
        val accountService = (first as AppGraph.AccountServiceProvider).get() as AccountService
        val cache = (second as AccountCacheProvider).get() as AccountCache
        val subscriptionService = (third as AppGraph.SubscriptionServiceProvider).get() as SubscriptionService
        return AccountInteractor(accountService, cache, subscriptionService)
    }
}
