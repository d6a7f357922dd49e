package app.ui.compose

/**
 * A one-off screen event with the trigger it was emitted under. Two emissions of an equal event get
 * different triggers, so an effect keyed on the trigger runs once for each (EventKeyPair is the
 * same pairing with the trigger second).
 */
data class EventTriggerPair<out T>(
    @JvmField val trigger: Int,
    @JvmField val event: T,
)
