package app.mgm

import app.action.Action
import app.analytics.AnalyticsEvent
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * In accept, id 0 tracks the not-available-for-offer screen's help-desk call, id 5 (the no-argument
 * form) adds the value to its list and any other id dismisses the owner (log and get stand in
 * ServiceProviderOtherKinds.kt, out of the build).
 */
class ServiceProvider(
    private val classId: Int,
    private val ownerForObject: Any,
) : io.reactivex.rxjava3.functions.Consumer<Any> {

    constructor() : this(5, ArrayList<Any>())

    override fun accept(param: Any) {
        when (classId) {
            0 -> {
                val owner = ownerForObject as OfferPresenter
                owner.navigator.trackEvent(AnalyticsEvent.MgmMigrationPhoneHelpdeskEvent())
            }
            5 -> (ownerForObject as ArrayList<Any>).add(param)
            else -> {
                param as Action
                val owner = ownerForObject as BottomSheetDialog
                owner.dismiss()
            }
        }
    }
}
