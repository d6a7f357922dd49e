/*
 * Turns one untyped value into another through the branch chosen by index, first casting the value
 * to the type that branch expects, so a value of the wrong type throws.
 */
package app.code

import app.error3.SerializablePayload
import app.mgm.invite.InviteCrewMemberState
import com.soltevio.remote.model.soldeRo.InboxMessagesContentResponse
import com.soltevio.remote.model.soldeRo.SoldeRoRemoteImpl
import com.soltevio.remote.model.subscription.SubscriptionOfferResponse
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import com.soltevio.remote.model.user.ProfileResponse
import com.soltevio.remote.model.user.UserRemoteImpl

/**
 * Single-argument mapping function; [index] selects which mapping is applied.
 * Indices 0 and 1 map a state to its simple class name.
 */
class RemoteInvokeMapper(val index: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (index) {
            // A null payload gives null rather than throwing, because the cast is to a nullable
            // type.
            0 -> (value as SerializablePayload?)?.let { it::class.simpleName }
            1 -> (value as InviteCrewMemberState)::class.simpleName
            // Indices 2 and 3, and any index other than 0 to 3, hand the cast response to a remote
            // mapper object.
            2 -> SoldeRoRemoteImpl.mapInboxMessagesContent(value as InboxMessagesContentResponse)
            3 -> SubscriptionRemoteImpl.mapSubscriptionOffer(value as SubscriptionOfferResponse)
            else -> UserRemoteImpl.mapProfile(value as ProfileResponse)
        }
    }
}
