package app.mgm.invite

import invitecontent.InviteCrewMemberContent
import java.io.Serializable

/**
 * The invite screen's state: Idle until loading starts, Loading until the content arrives, then
 * the menu, which shows either the invite menu or the contacts rationale.
 */
sealed interface InviteCrewMemberState : Serializable

data object Idle : InviteCrewMemberState

data object Loading : InviteCrewMemberState

data class InviteCrewMemberMenuState(
    val contentData: InviteCrewMemberContent,
    val menuKind: MenuKind,
) : InviteCrewMemberState {

    enum class MenuKind {
        MenuContent,
        AccessContactsRationale,
    }
}
