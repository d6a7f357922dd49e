package app.analytics

import android.content.Context
import android.widget.FrameLayout
import app.config.RemoteConfig
import app.di3.SdkComponent
import app.core.PermissionStrings
import app.startup.CrossProcessLock
import app.ui2.FlowUtils
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.appbar.MaterialToolbar
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Which members work depends on the constructor. The accessors that cast to I4.L0_2 need the
 * single-service constructor, and get() dispatches on id.
 */
open class PackagesFactory : Route2, OnSuccessListener<Any?>, dagger.internal.Factory<Any>, I4.p1_2, io.reactivex.rxjava3.functions.Consumer<Any> {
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

    /**
     * The service goes through k4.l_2.i before it is stored.
     */
    constructor(service: I4.L0_2) {
        id = 3
        k4.l_2.i(service)
        value = service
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

    fun getNavigator(): I4.e_2 {
        return (value as I4.L0_2).g
    }

    override fun getPath(): String {
        return value as String
    }

    fun getHeader(): I4.r0_2 {
        val header = (value as I4.L0_2).h
        I4.L0_2.b(header)
        return header
    }

    fun getFooter(): I4.F3_2 {
        val footer = (value as I4.L0_2).l
        I4.L0_2.b(footer)
        return footer
    }

    override fun f(): Context {
        return (value as I4.L0_2).a
    }

    override fun g(): p4.b_2 {
        return (value as I4.L0_2).n
    }

    override fun get(): Any {
        // id 2 builds PermissionStrings, 4 builds an AnalyticsTracker from the lock's list, and
        // any other id returns the remote config's clientId.
        when (id) {
            2 -> {
                val context = (value as SdkComponent.ContextProvider).get() as Context
                return PermissionStrings(context)
            }
            4 -> {
                val list = (value as CrossProcessLock).get() as List<*>
                return AnalyticsTracker(list)
            }
            else -> {
                val remoteConfig = (value as dagger.internal.Provider<*>).get() as RemoteConfig
                val clientId = remoteConfig.clientId
                // The clientId goes through checkProvidesReturn before it is handed out.
                FlowUtils.checkProvidesReturn(clientId)
                return clientId
            }
        }
    }

    fun refreshNotifier() {
        val notifier = (value as I4.L0_2).j
        I4.L0_2.d(notifier)
        notifier.h()
    }

    override fun i(): Fd.o_2 {
        return (value as I4.L0_2).f
    }

    override fun k(): I4.f0_2 {
        val drawer = (value as I4.L0_2).i
        I4.L0_2.d(drawer)
        return drawer
    }

    override fun l(): I4.I0 {
        val notifier = (value as I4.L0_2).j
        I4.L0_2.d(notifier)
        return notifier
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
