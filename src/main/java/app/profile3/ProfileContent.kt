/*
 * Bundles the profile, the primary subscription, its picker content and formatted version text
 * into one serializable value.
 */
package app.profile3

import app.home.section.SubscriptionItem
import app.model.subscription.PrimarySubscriptionPickerContent
import java.io.Serializable

data class ProfileContent(
    val primarySubscriptionPickerContent: PrimarySubscriptionPickerContent,
    val profile: Profile,
    val primarySubscription: SubscriptionItem,
    val versionInfoFormatted: String
) : Serializable
