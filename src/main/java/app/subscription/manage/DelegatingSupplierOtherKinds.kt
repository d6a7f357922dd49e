package app.subscription.manage

import app.mgm.invite.InviteCrewMemberMenuState
import app.profile4.ProfileConnector
import profile.RetryLoad

/** DelegatingSupplier's kinds 1 and 2, moved here unchanged; what they call is not in the build in the form they call it. */
internal class DelegatingSupplierOtherKinds(val kind: Int, val target: Any) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            1 -> (target as InviteCrewMemberMenuState).item.label

            // Kinds 2 and above only cause side effects and return Unit.
            2 -> {
                (target as ProfileConnector).submit(RetryLoad)
                Unit
            }

            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
