package app.messages

/** The message card's model under the name that the crew dashboard's list content imports it by. */
typealias Message = Message2
