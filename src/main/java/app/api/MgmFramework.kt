package app.api

/** The crew dashboard's texts that the crew repository serves beside the crew API: its crew-list, how-it-works and invite actions. */
interface MgmFramework {
    fun getYourCrewListAction(): String

    fun getHowItWorksAction(): String

    fun getInviteMembersAction(): String
}
