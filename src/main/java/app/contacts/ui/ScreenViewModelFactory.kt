package app.contacts.ui

import app.crew.Loading as InitialCrewListState
import app.crew.YourCrewListPresentationModel
import events.EventChannel

// Kind 2 builds the crew list model; every other kind a fresh event channel
class ScreenViewModelFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            4 -> return EventChannel<Any>()
            3 -> return EventChannel<Any>()
            1 -> return EventChannel<Any>()
            2 -> {
                // Each call builds a new instance, so separate calls never share a channel or a
                // model.
                val state = InitialCrewListState
                return YourCrewListPresentationModel(state)
            }
            0 -> return EventChannel<Any>()
            else -> return EventChannel<Any>()
        }
    }
}
