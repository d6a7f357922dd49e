/*
 * Implements CrewApi by calling the matching RemoteApi endpoints and converting each successful
 * body with toEntity into crew-member entities.
 */
package com.soltevio.remote.model.mgm

import app.network.api.CrewApi
import app.error.ErrorEntity
import app.remote.RemoteApi
import app.remote.mapSuccess
import crewmember.CrewMemberEntity
import crewmember.MgmInviteEntity
import crewmember.MgmEntity
import app.core.Either

internal class MgmRemoteImpl(private val apiService: RemoteApi) : CrewApi {

    /**
     * This body is a list, so each element is converted in turn, keeping order, whereas the other
     * two calls each convert a single object.
     */
    override suspend fun getMgmCrewMembers(): Either<ErrorEntity, List<CrewMemberEntity>> =
        apiService.getMgmCrewMembers().mapSuccess { body -> body.map { it.toEntity() } }

    override suspend fun getSubscriptionMgm(): Either<ErrorEntity, MgmEntity> =
        apiService.getSubscriptionMgm().mapSuccess { body -> body.toEntity() }

    override suspend fun getMgmInvite(): Either<ErrorEntity, MgmInviteEntity> =
        apiService.getMgmInvite().mapSuccess { body -> body.toEntity() }
}
