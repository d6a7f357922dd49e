/*
 * Gathers what the crew invite screen needs. getMgmInvite is the only call to the backend and
 * suspends on MgmApi. Every other getter reads a string resource or builds a resource URI
 * synchronously, and no state is kept between calls.
 */
package app.network.api

import android.content.res.Resources
import app.R
import app.api.MgmApi

/**
 * The crew invite: its actions come from the backend (mgm), the screen's texts and illustration
 * from the app's resources.
 */
class InvitationApi(private val mgmApi: MgmApi, private val resources: Resources) {
    suspend fun getMgmInvite() = mgmApi.getMgmInvite()

    fun getImageUrl(): String =
        "android.resource://" + resources.getResourcePackageName(R.drawable.invite_crew_illustration) + "/" + R.drawable.invite_crew_illustration

    fun getInvitationMessage(): String = resources.getString(R.string.invite_crew_invitation_message)

    fun getInvitationMenuTitle(): String = resources.getString(R.string.invite_crew_menu_title)

    fun getInvitationMenuMessage(): String = resources.getString(R.string.invite_crew_menu_message)

    fun getShareInviteActivationAction(): String = resources.getString(R.string.invite_crew_share_action)

    fun getSimForFriendAction(): String = resources.getString(R.string.invite_crew_get_sim_action)

    fun getInviteFromContactsAction(): String = resources.getString(R.string.invite_crew_from_contacts_action)

    /**
     * These four strings back the contacts permission rationale: its title, its message, and its
     * allow and cancel actions.
     */
    fun getAccessContactsTitle(): String = resources.getString(R.string.invite_crew_access_contacts_title)

    fun getContactsPermissionMessage(): String = resources.getString(R.string.invite_crew_access_contacts_message)

    fun getAccessContactsAllowAction(): String = resources.getString(R.string.invite_crew_access_contacts_allow)

    fun getAccessContactsCancelAction(): String = resources.getString(R.string.invite_crew_access_contacts_cancel)
}
