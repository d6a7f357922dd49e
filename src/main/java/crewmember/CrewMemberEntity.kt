/*
 * Holds a crew member's status with an optional value, full value and description, and toString
 * prints all four fields.
 */
package crewmember

data class CrewMemberEntity(
    val status: String,
    val valueFull: String?,
    val value: String?,
    val description: String?,
) {
    override fun toString(): String =
        "MgmCrewMemberEntity(status=$status, valueFull=$valueFull, value=$value, description=$description)"
}
