/*
 * Identifies a subscription by its SubscriptionUuid and supports both Java serialization and
 * kotlinx.serialization.
 */
package app.home.section

import app.plans.SubscriptionUuid
import java.io.Serializable
import kotlinx.serialization.SerialName

/**
 * The fixed serial name, not the Kotlin class name, identifies this type in kotlinx.serialization
 * data.
 */
@kotlinx.serialization.Serializable
@SerialName("com.soltevio.domain.usecases.subscription.model.SubscriptionContext")
data class SubscriptionContext(
    val subscriptionUuid: SubscriptionUuid,
) : Serializable
