/*
 * Declares three suspending reads: the subscription's Mgm data, its invite, and its crew members
 * as a list. Each ends in an Either whose error side is an ErrorEntity.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import crewmember.CrewMemberEntity;
import crewmember.MgmInviteEntity;
import crewmember.MgmEntity;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface MgmApi {

    Object getSubscriptionMgm(Continuation<? super Either<? extends ErrorEntity, MgmEntity>> continuation);

    Object getMgmInvite(Continuation<? super Either<? extends ErrorEntity, MgmInviteEntity>> continuation);

    Object getMgmCrewMembers(
            Continuation<? super Either<? extends ErrorEntity, ? extends List<CrewMemberEntity>>> continuation);
}
