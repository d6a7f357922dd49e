/*
 * Screen state holding a loaded crew list, reached from Refreshing when a result arrives.
 */
package app.crew

import app.domain.model.MgmCrewMember as CrewMember

data class Content(
    val crewList: List<CrewMember>
) : YourCrewListState {
    override fun toString() = "Content(crewList=$crewList)"
}
