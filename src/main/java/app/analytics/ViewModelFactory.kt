/*
 * Acts as a route, a Dagger factory, an RxJava consumer and a Play services failure listener, with
 * the constructor's id and value deciding which member can run without a cast failure. ofNonNull
 * wraps an instance under id 4, so get() later returns that same instance. Id 3 builds a
 * ThemeModeController from a context provider, and other ids throw.
 */
package app.analytics

import android.content.Context
import app.di3.SdkComponent
import app.contacts.PhoneViewModel
import app.core.ThemeModeController
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ViewModelFactory : Route2, io.reactivex.rxjava3.functions.Consumer<Any>, OnFailureListener, dagger.internal.Factory<Any> {
    val id: Int
    val value: Any

    constructor(id: Int, value: Any) {
        this.id = id
        this.value = value
    }

    constructor() {
        id = 0
        value = "/topup/summary"
    }

    override fun getPath(): String {
        return value as String
    }

    override fun get(): Any {
        when (id) {
            3 -> {
                val context = (value as SdkComponent.ContextProvider).get() as Context
                return ThemeModeController(context)
            }
            // Returns the stored object itself, with no provider call or copy.
            4 -> return value
            // Kinds 5 (the headers interceptor), 6 (the coupon repository) and else (the verification
            // wish dependencies) stand in ViewModelFactoryOtherKinds.kt, out of the build: their
            // providers are in no file.
            else -> throw IllegalArgumentException("id " + id)
        }
    }

    /**
     * value must be a CancellableContinuation; exc is rethrown at the coroutine's suspension
     * point.
     */
    override fun onFailure(exc: Exception) {
        (value as CancellableContinuation<Any?>).resumeWithException(exc)
    }

    override fun accept(result: Any) {
        // The result is ignored; each call records one MgmInviteContactsSearchArrowEvent through
        // the PhoneViewModel's tracker.
        val tracker = (value as PhoneViewModel).analyticsTracker
        tracker.trackEvent(AnalyticsEvent.MgmInviteContactsSearchArrowEvent())
    }

    companion object {
        @JvmStatic
        fun ofNonNull(instance: Any?): ViewModelFactory {
            // Null is rejected up front with NullPointerException because value is a non-null Any.
            if (instance == null) {
                throw NullPointerException("instance cannot be null")
            }
            return ViewModelFactory(4, instance)
        }
    }
}
