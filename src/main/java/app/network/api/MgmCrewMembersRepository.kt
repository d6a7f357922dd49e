package app.network.api

/** The crew reads, under the name that the crew members' use case takes them by. */
typealias MgmCrewMembersRepository = app.api.MgmApi
