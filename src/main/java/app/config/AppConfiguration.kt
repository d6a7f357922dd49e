package app.config

/** The app's configuration (its bundle id and name) under the name the crew dashboard's use case gives it. */
typealias AppConfiguration = app.network.api.AppConfig
