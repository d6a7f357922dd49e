package presentation.main

import mainpresentation.MainEvent

/** The user went back from the sheet that the main screen shows. */
data object MainScreenSignal : MainEvent
