package app.coordinator

import app.action.Action
import app.gservices.ResultListener

/** Carries out the backend actions that a Compose screen's events name, through [navigation] (a link, the chat, a tab ...). */
class Coordinator(private val navigation: ResultListener) {
    fun handle(action: Action) = navigation.onResult(action)
}
