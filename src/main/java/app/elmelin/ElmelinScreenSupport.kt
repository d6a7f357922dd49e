package app.elmelin

import app.ui.compose.EventTriggerPair

/** The summary screen names an event pair's trigger its id. */
internal val <T> EventTriggerPair<T>.id: Int get() = trigger

/** The summary screen names an event pair's event its value. */
internal val <T> EventTriggerPair<T>.value: T get() = event
