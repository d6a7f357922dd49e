package app.domain.model

/**
 * A member of the user's crew as the crew list shows it: whether the member is active, the
 * number's hash and its displayed form, and the description under it.
 */
data class MgmCrewMember(
    val status: Status,
    val hashedMSISDN: String,
    val displayedMSISDN: String,
    val description: String,
) : java.io.Serializable {
    enum class Status {
        Active,
        Inactive,
    }
}
