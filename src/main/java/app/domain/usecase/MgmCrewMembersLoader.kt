/*
 * Fetches crew members from the repository, turning each entity into an MgmCrewMember on success
 * and passing a failure through the mapper to get ErrorInfo.
 */
package app.domain.usecase

import app.domain.model.MgmCrewMember
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.MgmCrewMembersRepository
import app.core.Either
import crewmember.CrewMemberEntity

class MgmCrewMembersLoader(
    private val repository: MgmCrewMembersRepository,
    private val mapper: ErrorMapper
) {
    suspend fun loadCrewMembers(): Either<ErrorInfo, List<MgmCrewMember>> {
        return when (val result = repository.getMgmCrewMembers()) {
            is Either.Success -> Either.Success(result.value.map {
                it.toMgmCrewMember()
            })
            is Either.Failure -> Either.Failure(mapper.map(result.value))
        }
    }

    private fun CrewMemberEntity.toMgmCrewMember(): MgmCrewMember {
        // Only active and inactive map; any other status throws inside map in loadCrewMembers, so
        // it escapes that call instead of becoming a Failure.
        val mgmStatus: MgmCrewMember.Status = when (status) {
            "active" -> MgmCrewMember.Status.Active
            "inactive" -> MgmCrewMember.Status.Inactive
            else -> throw IllegalArgumentException("cannot map '$status' to MGMCrewMember.Status")
        }

        // Null fields become empty strings.
        return MgmCrewMember(
            status = mgmStatus,
            hashedMSISDN = valueFull ?: "",
            displayedMSISDN = value ?: "",
            description = description ?: ""
        )
    }
}
