package widget2

/**
 * The user asked the widgets to refresh (a broadcast with manual_request_requested).
 */
data object ManualRefreshWish : WidgetWish
