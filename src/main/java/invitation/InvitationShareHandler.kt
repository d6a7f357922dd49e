/*
 * Adapts two API calls that return Either. Success values pass through, and failure values become
 * ErrorInfo through ErrorMapper. The invite adapter picks the share and authorization actions by
 * type, reads a set of texts from the same API and packs them with both links into
 * InviteCrewMemberContent.
 */
package invitation

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.InvitationApi
import app.network.api.PaymentMethodApi
import invitecontent.InviteCrewMemberContent
import app.core.Either
import java.time.Clock

public class PaymentRemoveHandlerAdaptee(
    private val paymentMethodApi: PaymentMethodApi,
    private val errorMapper: ErrorMapper
) {

    /**
     * Rewraps the Unit success in a new Success so that the failure side can change type to
     * ErrorInfo.
     */
    public suspend fun remove(): Either<ErrorInfo, Unit> =
        when (val result = paymentMethodApi.deletePaymentMethod()) {
            is Either.Success -> Either.Success(result.value)
            is Either.Failure -> Either.Failure(errorMapper.map(result.value))
        }
}

public class InvitationShareHandlerAdaptee(
    private val invitationApi: InvitationApi,
    private val clock: Clock,
    private val errorMapper: ErrorMapper
) {

    public suspend fun invite(): Either<ErrorInfo, InviteCrewMemberContent> {
        // The text getters below run only after the invite call succeeds, and a Failure skips all
        // of them.
        return when (val result = invitationApi.getMgmInvite()) {
            is Either.Success -> {
                val invite = result.value
                // Both actions must be present in the invite response
                val shareAction = checkNotNull(invite.actions.find { it.type == "native_share_url" })
                // checkNotNull throws IllegalStateException instead of returning Failure, so a
                // missing action leaves invite as an exception. If a type repeats, find keeps the
                // first match.
                val authorizationAction =
                    checkNotNull(invite.actions.find { it.type == "authorized_url" })
                // A null link becomes an empty string, so getSimForFriendLink is never null.
                val inviteUrl = authorizationAction.link.orEmpty()
                val shareLink = shareAction.link.orEmpty()
                val imageUrl = invitationApi.getImageUrl()
                // Appends a space and the share link, so message "Join us" with link "a" gives
                // "Join us a". A null link leaves a trailing space.
                val message = invitationApi.getInvitationMessage() + " $shareLink"
                val title = invitationApi.getInvitationMenuTitle()
                val menuMessage = invitationApi.getInvitationMenuMessage()
                val shareTitle = invitationApi.getShareInviteActivationAction()
                val getSimAction = invitationApi.getSimForFriendAction()
                val shareInviteTitle = invitationApi.getInviteFromContactsAction()
                val permissionTitle = invitationApi.getAccessContactsTitle()
                val permissionMessage = invitationApi.getContactsPermissionMessage()
                // termsUrl and privacyUrl carry the allow and cancel action texts into the
                // matching accessContacts fields.
                val termsUrl = invitationApi.getAccessContactsAllowAction()
                val privacyUrl = invitationApi.getAccessContactsCancelAction()
                // A missing full-screen flag defaults to false before it becomes
                // isBrowserFullScreen.
                val hideErrorMessage = authorizationAction.isFullScreen ?: false

                Either.Success(
                    InviteCrewMemberContent(
                        imageUrl = imageUrl,
                        getSimForFriendLink = inviteUrl,
                        invitationMessage = message,
                        invitationMenuTitle = title,
                        shareInviteActivationAction = shareTitle,
                        getSimForFriendAction = getSimAction,
                        inviteFromContactsAction = shareInviteTitle,
                        accessContactsTitle = permissionTitle,
                        accessContactsMessage = permissionMessage,
                        accessContactsAllowContactsAction = termsUrl,
                        accessContactsCancelAction = privacyUrl,
                        isBrowserFullScreen = hideErrorMessage,
                        invitationMenuMessage = menuMessage,
                    )
                )
            }

            is Either.Failure -> Either.Failure(errorMapper.map(result.value))
        }
    }
}
