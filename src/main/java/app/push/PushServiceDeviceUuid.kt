package app.push

/**
 * Represents the UUID of a device within the realm of a push notifications service.
 */
@JvmInline
public value class PushServiceDeviceUuid(
    public val uuid: String
)
