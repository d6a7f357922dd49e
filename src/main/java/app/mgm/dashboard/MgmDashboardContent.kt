/*
 * Bundles what one dashboard screen shows into a single serializable value: picker data, the
 * primary subscription, action and link strings, and the header, messages and discount sections,
 * of which only the header may be null.
 */
package app.mgm.dashboard

import app.home.section.MessagesSection
import app.home.section.SubscriptionItem
import app.model.subscription.PrimarySubscriptionPickerContent
import java.io.Serializable

/**
 * Silences the LongParameterList check for this nine-property constructor.
 */
@Suppress("LongParameterList")
data class MgmDashboardContent(
    val primarySubscriptionPickerContent: PrimarySubscriptionPickerContent,
    val primarySubscription: SubscriptionItem,
    val yourCrewListAction: String,
    val howItWorksAction: String,
    val howItWorksLink: String,
    val headerSection: HeaderSection?,
    val messagesSection: MessagesSection,
    val discountSection: DiscountSection,
    val inviteMembersAction: String
) : Serializable
