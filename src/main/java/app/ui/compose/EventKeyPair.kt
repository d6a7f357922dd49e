/*
 * Pairs an event value of any type with an EventTrigger.
 */
package app.ui.compose

data class EventKeyPair<T>(
    val event: T,
    val trigger: EventTrigger,
)
