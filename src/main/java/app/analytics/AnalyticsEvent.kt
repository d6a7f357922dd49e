/*
 * Defines a fixed catalogue of analytics events as nested implementations of one interface. Each
 * class pins its event name and path to string constants and takes at most one varying field from
 * its constructor. A caller builds an instance when a user action happens and hands it to a
 * Tracker, which reads the five properties. Every property is a val, so no event holds mutable or
 * shared state. Some names repeat across classes, and a consumer then tells them apart only by
 * path or by a fixed label.
 */
package app.analytics

/**
 * Contract read by trackers. Only eventName and path are always present; label, value and params
 * are nullable, so an event without that data reports null.
 */
interface AnalyticsEvent {
  /**
   * Not unique across implementations: message_action, order_new_simcard_cta_click and
   * mgm_migration_helpdesk each appear in more than one class.
   */
  val eventName: String
  val label: String?
  val value: Int?
  val path: String
  /**
   * Values must be non-null. In this file only the two deep-link events fill it, storing the
   * caller's list as passed.
   */
  val params: List<Pair<String, Any>>?

  class ElmeLinChooseDateEvent(override val label: String?) : AnalyticsEvent {
    override val eventName = "elmelin_choose_date"
    override val value: Int? = null
    override val path = "/elmelin"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * Carries nothing beyond its name and path, so any two instances differ only by identity, since
   * these are not data classes.
   */
  class DashboardChangeNumberEvent : AnalyticsEvent {
    override val eventName = "dashboard_change_number"
    override val label: String? = null
    override val value: Int? = null
    override val params: List<Pair<String, Any>>? = null
    override val path = "/dashboard"
  }

  /**
   * Shares message_action with MgmDashboardMessageActionEvent; only the path tells them apart. The
   * label is non-null here even though the interface allows null, which Kotlin permits when
   * overriding a val.
   */
  class DashboardMessageActionEvent(override val label: String) : AnalyticsEvent {
    override val eventName = "message_action"
    override val value: Int? = null
    override val path = "/dashboard"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * One of three order_new_simcard_cta_click events, with the Mgm and Profile ones; they are
   * distinguished only by path.
   */
  class DashboardOrderNewSimcardEvent : AnalyticsEvent {
    override val eventName = "order_new_simcard_cta_click"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/dashboard"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * Differs from DashboardPermissionForPushButtonClickEvent only in its event name; neither has a
   * label, value or params.
   */
  class DashboardPermissionForPushEvent : AnalyticsEvent {
    override val eventName = "permission_for_push"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/dashboard"
    override val params: List<Pair<String, Any>>? = null
  }

  class DashboardPermissionForPushButtonClickEvent : AnalyticsEvent {
    override val eventName = "permission_for_push_button_click"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/dashboard"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * A null list means the event carries no extra parameters. This class shares the /deep_link path
   * with DeepLinkOpenEvent and differs from it only in name.
   */
  class DeepLinkInstallEvent(override val params: List<Pair<String, Any>>?) : AnalyticsEvent {
    override val eventName = "deep_link_install"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/deep_link"
  }

  /**
   * Same shape as DeepLinkInstallEvent: the caller's params are the only varying field.
   */
  class DeepLinkOpenEvent(override val params: List<Pair<String, Any>>?) : AnalyticsEvent {
    override val eventName = "deep_link_open"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/deep_link"
  }

  class LoginGoogleEvent : AnalyticsEvent {
    override val eventName = "login_google"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/login"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * The four label-carrying ForYou events all report under /information_center and require a
   * non-null label from the caller.
   */
  class ForYouCategoryClickEvent(override val label: String) : AnalyticsEvent {
    override val eventName = "foryou_category_click"
    override val value: Int? = null
    override val path = "/information_center"
    override val params: List<Pair<String, Any>>? = null
  }

  class ForYouMessageClickEvent(override val label: String) : AnalyticsEvent {
    override val eventName: String = "foryou_message_click"
    override val value: Int? = null
    override val path: String = "/information_center"
    override val params: List<Pair<String, Any>>? = null
  }

  class ForYouMessagesReadEvent(override val label: String) : AnalyticsEvent {
    override val eventName: String = "foryou_messages_read"
    override val value: Int? = null
    override val path: String = "/information_center"
    override val params: List<Pair<String, Any>>? = null
  }

  class ForYouDetailsClickEvent(override val label: String) : AnalyticsEvent {
    override val eventName: String = "foryou_details_click"
    override val value: Int? = null
    override val path: String = "/information_center"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * The only ForYou event without a label, so it takes no arguments.
   */
  class ForYouTabClickEvent() : AnalyticsEvent {
    override val eventName: String = "foryou_tab_click"
    override val label: String? = null
    override val value: Int? = null
    override val path: String = "/information_center"
    override val params: List<Pair<String, Any>>? = null
  }

  class ProfileNativeLogoutEvent() : AnalyticsEvent {
    override val eventName = "profile_native_logout"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/profile"
    override val params: List<Pair<String, Any>>? = null

  }

  /**
   * The Mgm dashboard events use /mgm/dashboard, while the invite flow below switches to
   * /mgm/invite.
   */
  class MgmDashboardDiscountActionEvent() : AnalyticsEvent {
    override val eventName = "mgm_dashboard_discount_action"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/dashboard"
    override val params: List<Pair<String, Any>>? = null
  }

  class MgmDashboardInviteEvent() : AnalyticsEvent {
    override val eventName = "mgm_dashboard_invite"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/dashboard"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * Same eventName as DashboardMessageActionEvent. The label is required and non-null.
   */
  class MgmDashboardMessageActionEvent(
    override val label: String
  ) : AnalyticsEvent {
    override val eventName = "message_action"
    override val value: Int? = null
    override val path = "/mgm/dashboard"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * The order_new_simcard_cta_click event reported under /mgm/dashboard.
   */
  class MgmDashboardOrderNewSimcardEvent() : AnalyticsEvent {
    override val eventName = "order_new_simcard_cta_click"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/dashboard"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * From here down to MgmInviteContactSearchEvent, every event reports under /mgm/invite.
   */
  class MgmInviteV2vEvent() : AnalyticsEvent {
    override val eventName = "mgm_invite_v2v"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  class MgmInviteContactsEvent() : AnalyticsEvent {
    override val eventName = "mgm_invite_contacts"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * Differs from MgmInvitePermGetContactsRequestEvent only in its event name.
   */
  class MgmInvitePermGetContactsGrantEvent() : AnalyticsEvent {
    override val eventName = "mgm_invite_perm_get_contacts_grant"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  class MgmInvitePermGetContactsRequestEvent() : AnalyticsEvent {
    override val eventName = "mgm_invite_perm_get_contacts_request"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  class MgmInviteShareEvent() : AnalyticsEvent {
    override val eventName = "mgm_invite_share"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  class MgmInviteContactsSearchArrowEvent() : AnalyticsEvent {
    override val eventName = "mgm_invite_contacts_search_arrow"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * Takes its label from the caller as a non-null String; value and params stay null.
   */
  class MgmInviteContactsDeselectEvent(
    override val label: String
  ) : AnalyticsEvent {
    override val eventName = "mgm_invite_contacts_deselect"
    override val value: Int? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  class MgmContactSelectionEvent() : AnalyticsEvent {
    override val eventName = "mgm_contact_selection"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * One of two events that set value, taken from the caller as a non-null Int. For example,
   * MgmInviteContactsListEvent(5) reports value 5 with a null label and null params.
   */
  class MgmInviteContactsListEvent( override val value: Int) : AnalyticsEvent {
    override val eventName = "mgm_invite_contacts_list"
    override val label: String? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * The label is required here, unlike most invite events, which carry no label.
   */
  class MgmAddContactEvent(
    override val label: String
  ) : AnalyticsEvent {
    override val eventName = "mgm_add_contact"
    override val value: Int? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  class MgmInviteContactsSearchTypingEvent() : AnalyticsEvent {
    override val eventName = "mgm_invite_contacts_search_typing"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * Same shape as MgmInviteContactsListEvent: the caller's Int becomes value, so 3 gives value 3,
   * and the label stays null.
   */
  class MgmInviteContactsShareEvent( override val value: Int) : AnalyticsEvent {
    override val eventName = "mgm_invite_contacts_share"
    override val label: String? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  class MgmInviteContactSearchEvent() : AnalyticsEvent {
    override val eventName = "mgm_invite_contact_search"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/invite"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * The three migration helpdesk events share one eventName and differ only in the fixed label
   * phone, chat or mail. A consumer that drops the label cannot tell them apart. Here label is
   * narrowed to a non-null String.
   */
  class MgmMigrationPhoneHelpdeskEvent() : AnalyticsEvent {
    override val eventName = "mgm_migration_helpdesk"
    override val label: String = "phone"
    override val value: Int? = null
    override val path = "/mgm/migration"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * Same name and path as the phone variant; only the label is chat.
   */
  class MgmMigrationChatHelpdeskEvent() : AnalyticsEvent {
    override val eventName = "mgm_migration_helpdesk"
    override val label: String = "chat"
    override val value: Int? = null
    override val path = "/mgm/migration"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * Same name and path as the phone variant; only the label is mail.
   */
  class MgmMigrationMailHelpdeskEvent() : AnalyticsEvent {
    override val eventName = "mgm_migration_helpdesk"
    override val label: String = "mail"
    override val value: Int? = null
    override val path = "/mgm/migration"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * The migration events all report under /mgm/migration, each with a constant name.
   */
  class MgmMigrationFaqEvent() : AnalyticsEvent {
    override val eventName = "mgm_migration_faq"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/migration"
    override val params: List<Pair<String, Any>>? = null
  }

  class MgmMigrationSubscriptionEvent() : AnalyticsEvent {
    override val eventName = "mgm_migration_subscription"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/mgm/migration"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * The payment method label may be null. The /topup path is shared with the other topup events
   * further down.
   */
  class TopupPaymentMethodEvent(override val label: String?) : AnalyticsEvent {
    override val eventName = "topup_payment_method"
    override val value: Int? = null
    override val path = "/topup"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * Both profile label events accept a null label from the caller.
   */
  class ProfileAuthorizedUrlEvent(override val label: String?) : AnalyticsEvent {

    override val eventName: String = "profile_authorized_url"
    override val value: Int? = null
    override val path: String = "/profile"
    override val params: List<Pair<String, Any>>? = null
  }

  class ProfileNativeContainerEvent(override val label: String?) : AnalyticsEvent {

    override val eventName: String = "profile_native_container"
    override val value: Int? = null
    override val path: String = "/profile"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * This copy of order_new_simcard_cta_click is separated from the dashboard ones by the /profile
   * path.
   */
  class ProfileOrderNewSimcardEvent : AnalyticsEvent {
    override val eventName: String = "order_new_simcard_cta_click"
    override val label: String? = null
    override val value: Int? = null
    override val path: String = "/profile"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * Like the other profile URL event, its label is nullable and is the only varying field.
   */
  class ProfileUrlEvent(
    override val label: String?
  ) : AnalyticsEvent {
    override val eventName = "profile_url"
    override val value: Int? = null
    override val path = "/profile"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * The only event under /rateapp.
   */
  class RateAppDialogEvent() : AnalyticsEvent {
    override val eventName = "rateapp_dialog"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/rateapp"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * A fixed-field topup event. Like TopupFailureEvent and TopupSuccessEvent, it takes no
   * arguments.
   */
  class TopupAdyenEvent() : AnalyticsEvent {
    override val eventName = "topup_adyen"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/topup"
    override val params: List<Pair<String, Any>>? = null
  }

  class TopupFailureEvent() : AnalyticsEvent {
    override val eventName = "topup_failure"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/topup"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * The selection label is nullable, unlike the required labels of the ForYou events.
   */
  class TopupSelectionEvent(
    override val label: String?
  ) : AnalyticsEvent {
    override val eventName = "topup_selection"
    override val value: Int? = null
    override val path = "/topup"
    override val params: List<Pair<String, Any>>? = null
  }

  /**
   * Success and failure are separate event names rather than one name with a label.
   */
  class TopupSuccessEvent() : AnalyticsEvent {
    override val eventName = "topup_success"
    override val label: String? = null
    override val value: Int? = null
    override val path = "/topup"
    override val params: List<Pair<String, Any>>? = null
  }
}
