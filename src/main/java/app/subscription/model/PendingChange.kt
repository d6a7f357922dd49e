package app.subscription.model

import java.io.Serializable

/**
 * A price plan change that is waiting to take effect.
 */
data class PendingChange(
    val title: String,
    val message: String,
    val canCancel: Boolean,
    val cancelActionName: String,
) : Serializable
