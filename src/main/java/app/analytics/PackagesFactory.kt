package app.analytics

import android.content.Context
import android.widget.FrameLayout
import app.di3.SdkComponent
import app.core.PermissionStrings
import app.startup.CrossProcessLock
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.appbar.MaterialToolbar
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Which members work depends on the constructor; get() dispatches on id.
 */
open class PackagesFactory : Route2, OnSuccessListener<Any?>, dagger.internal.Factory<Any>, io.reactivex.rxjava3.functions.Consumer<Any> {
    val id: Int
    val value: Any

    constructor(id: Int, value: Any) {
        this.id = id
        this.value = value
    }

    /**
     * The owner argument is not stored; only the provider and id are kept.
     */
    constructor(owner: Any, provider: dagger.internal.Provider<*>, id: Int) {
        this.id = id
        value = provider
    }

    constructor() {
        id = 0
        value = "/topup/packages"
    }

    /**
     * Only the container is kept; the toolbar is not stored.
     */
    constructor(container: FrameLayout, toolbar: MaterialToolbar) {
        id = 8
        value = container
    }

    override fun getPath(): String {
        return value as String
    }

    override fun get(): Any {
        // id 2 builds PermissionStrings, 4 builds a CompositeTracker from the lock's list, and
        // any other id returns the remote config's clientId.
        when (id) {
            2 -> {
                val context = (value as SdkComponent.ContextProvider).get() as Context
                return PermissionStrings(context)
            }
            4 -> {
                val list = (value as CrossProcessLock).get() as List<*>
                return CompositeTracker(list as List<Tracker>)
            }
            // The remote config's clientId (else) stands in PackagesFactoryOtherKinds.kt, out of the build:
            // RemoteConfig is in no file.
            else -> throw IllegalArgumentException("id " + id)
        }
    }

    /**
     * Resumes the waiting coroutine with the task result. Resuming an already resumed continuation
     * throws IllegalStateException; a resume after cancellation is ignored.
     */
    override fun onSuccess(result: Any?) {
        (value as CancellableContinuation<Any?>).resume(result)
    }

    /**
     * The result is ignored; any call dismisses the sheet.
     */
    override fun accept(result: Any) {
        (value as com.google.android.material.bottomsheet.BottomSheetDialog).dismiss()
    }
}
