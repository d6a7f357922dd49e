package app.crew

import app.domain.usecase.MgmCrewMembersLoader
import app.scheduler.UseCaseDispatcher

/**
 * What the crew list actor loads with: the crew members' loader and the schedulers it runs on.
 */
class YourCrewListUseCases(
    val schedulers: UseCaseDispatcher,
    val repository: MgmCrewMembersLoader,
)
