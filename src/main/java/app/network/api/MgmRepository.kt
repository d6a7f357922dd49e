package app.network.api

/** The crew repository under the name the crew dashboard's use case gives it. */
typealias MgmRepository = app.domain.MgmService
