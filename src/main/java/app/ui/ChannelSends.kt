package app.ui

import events.EventChannel

/** Accepts [value] into the channel (the name that the screens' merged callbacks call accept by). */
fun <T : Any> EventChannel<T>.h(value: T) = accept(value)
