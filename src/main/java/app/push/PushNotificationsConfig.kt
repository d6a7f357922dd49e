package app.push

/**
 * A config entity for holding the uuid of the push notifications service and if it should be active/subscribed or not.
 */
public data class PushNotificationsConfig(
    public val uuid: PushServiceDeviceUuid,
    public val isActive: Boolean,
)
