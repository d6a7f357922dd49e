package presentation.main

import app.mvi.Event
import app.update2.UpdateState

/** Tells the user that an app update is being downloaded. */
data class ShowAppUpdateInProgressEvent(val infoContentData: UpdateState.FlexibleUpdateStartedContent) : Event
