package profile.notifications

/** What the notification settings screen asks for: close, or switch push notifications on or off. */
sealed interface NotificationsSettingsWish

data object CloseWish : NotificationsSettingsWish

data object ActivatePushWish : NotificationsSettingsWish

data object DeactivatePushWish : NotificationsSettingsWish
