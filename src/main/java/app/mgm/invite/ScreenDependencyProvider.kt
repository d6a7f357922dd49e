/*
 * Packs several small roles into one class, choosing among them by an integer variant and applying
 * them to an untyped target. The roles are forwarding network responses, providing a repository
 * holder or a contact list source, tracking analytics events, and holding a consent status. Each
 * method casts target to the type its role needs, so a target that does not match the role throws
 * ClassCastException.
 */
package app.mgm.invite

import android.text.TextUtils
import app.analytics.AnalyticsEvent
import app.core.ContactListSource
import app.contacts3.ContactReader
import app.di4.ActivityComponentImpl
import app.di4.RegistrationProvider
import app.helpers.ConsentStatus
import app.helpers.ConsentStatusCodes
import app.helpers.ErrorHandler
import app.helpers.ResponseHandler
import app.mgm.offer.MgmNotAvailableForOfferViewModel
import app.navigation.Navigator
import app.repository.agreement.AgreementRepository
import app.repository.holder.AgreementRepositoryHolder
import io.reactivex.functions.Consumer
import java.io.IOException
import javax.inject.Provider

// The variant selects which of the behaviours below this instance provides; target is what it works on.
class ScreenDependencyProvider(
    val variant: Int,
    var target: Any?,
) : Consumer<Any>,
    Provider<Any>,
    ErrorHandler {

    constructor() : this(4, null)

    constructor(navigator: Navigator) : this(5, navigator)

    /**
     * Passes every argument unchanged to the target's handleResponse, whatever the variant.
     */
    override fun onResponse(
        function: String?,
        code: Int,
        error: IOException?,
        body: ByteArray?,
        params: Map<String, String?>?,
    ) {
        (target as ResponseHandler).handleResponse(function, code, error, body, params)
    }

    /**
     * Variant 2 wraps the agreement repository taken from the target provider. Every other variant
     * builds a ContactListSource from a contact reader.
     */
    override fun get(): Any = when (variant) {
        2 -> AgreementRepositoryHolder((target as RegistrationProvider).get() as AgreementRepository)
        else -> ContactListSource((target as ActivityComponentImpl.SwitchingProvider).get() as ContactReader)
    }

    override fun accept(value: Any) {
        // Variant 0 tracks only OpenContactsEffect values and ignores any other value. Every other
        // variant tracks the offer-unavailable event for each value it receives.
        when (variant) {
            0 -> {
                if (value is OpenContactsEffect) {
                    (target as InviteCrewMemberInteractor).analytics.trackEvent(AnalyticsEvent.MgmMigrationChatHelpdeskEvent())
                }
            }
            else -> {
                (target as MgmNotAvailableForOfferViewModel).analytics.trackEvent(AnalyticsEvent.OfferUnavailableActionEvent())
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromConsentCode(code: String?): ScreenDependencyProvider {
            // Only a code of exactly one character is decoded, and that character goes to
            // fromCode. A null, empty or longer code gives UNINITIALIZED.
            val status = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                ConsentStatusCodes.fromCode(code[0])
            } else {
                ConsentStatus.UNINITIALIZED
            }
            // Variant 3 keeps the resolved status as its target.
            return ScreenDependencyProvider(3, status)
        }
    }
}
