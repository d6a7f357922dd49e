package app.ui

import events.EventChannel
import events.EventStore

/** Accepts [value] into the channel (the name that the screens' merged callbacks call accept by). */
fun <T : Any> EventChannel<T>.h(value: T) = accept(value)

/** Keeps [value] as the store's state (the manage-recurring screen renders so). */
fun <T : Any> EventStore<T>.h(value: T) = accept(value)
