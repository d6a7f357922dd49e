package app.state

/** The dashboard's ongoing message, if it has one. */
typealias OngoingMessageState = app.home.section.MessagesSection
