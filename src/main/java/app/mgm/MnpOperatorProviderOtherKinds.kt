/*
 * One object serves as a Dagger factory, an Rx consumer, a success callback and a call body:
 * classId picks the branch and ownerForObject is cast to what that branch needs. The secondary
 * constructor sets the id to 6 and keeps the request as the owner for g.
 */
package app.mgm

import app.analytics.AnalyticsEvent
import app.dashboard.DashboardMessagesFeature
import app.di3.SdkModule.SdkComponent
import app.local.PaymentRedirectionPreferencesImpl
import app.mvi.Effect
import app.mvi.NavigateByActionEffect
import app.prefs.ContextHolder
import android.content.Context

/** MnpOperatorProvider's other kinds, moved here unchanged; they need graphs and screens still out. */
/**
 * In get, id 4 gives PaymentRedirectionPreferencesImpl and any other id gives ContextHolder. In p,
 * id 0 (the subscription event) stands in MnpOperatorProvider; any other id tracks a dashboard message action.
 */
internal class MnpOperatorProviderOtherKinds(
    private val classId: Int,
    private val ownerForObject: Any,
) : io.reactivex.rxjava3.functions.Consumer<Any>, M4.f_2<Void>, dagger.internal.Factory<Any>, j4.l_2<z4.q_2, Void> {

    constructor(
        client: z4.d_2,
        request: c4.d_2,
    ) : this(6, request)

    /**
     * Wraps source in a z4.c_2, writes it as a strong binder and then the request into the parcel
     * that the service's S gives, and passes that parcel to T with 2.
     */
    override fun g(client: z4.q_2, source: M4.i_2<Void>) {
        val callback = z4.c_2(source)
        val service: z4.a_2 = client.A() as z4.s_2
        val request = ownerForObject as c4.d_2
        val parcel = service.S()
        z4.n_2.a
        parcel.writeStrongBinder(callback)
        z4.n_2.c(parcel, request)
        service.T(parcel, 2)
    }

    /**
     * Each branch casts the owner first, so a wrong owner throws ClassCastException before
     * anything is built.
     */
    override fun get(): Any {
        return when (classId) {
            4 -> {
                val owner = ownerForObject as MnpOperatorProvider
                val delegate = owner.get() as ContextHolder
                PaymentRedirectionPreferencesImpl(delegate)
            }
            else -> {
                val owner = ownerForObject as SdkComponent
                val delegate: Context = owner.get()
                ContextHolder(delegate)
            }
        }
    }

    override fun onSuccess(result: Void?) {
        ((ownerForObject as A7.f_2).a as M4.i_2<*>).a.r()
    }

    /**
     * Every id takes the else branch, which sends the effect's action id to the feature's
     * analytics tracker.
     */
    override fun accept(param: Any) {
        when (classId) {
            else -> {
                val effect = param as NavigateByActionEffect
                val owner = ownerForObject as DashboardMessagesFeature
                val tracker = owner.analyticsTracker
                val action = effect.action
                tracker.trackEvent(AnalyticsEvent.DashboardMessageActionEvent(action.getActionId()))
            }
        }
    }
}
