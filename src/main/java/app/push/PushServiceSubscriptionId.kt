package app.push

/**
 * Represents the ID of a push notification subscription within the realm of the push notification service.
 */
@JvmInline
public value class PushServiceSubscriptionId(
    public val id: String
)
