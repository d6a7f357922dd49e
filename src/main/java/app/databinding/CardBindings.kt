package app.databinding

/** The dashboard's notice (warning) card. */
typealias NoticeCardBinding = app.ui.binding.CardItemTertiaryBinding

/** The dashboard's alert (error) card. */
typealias AlertCardBinding = app.ui.binding.CardItemBinding

/** The dashboard's banner (promotion) card. */
typealias BannerCardBinding = app.ui.binding.CardItemSecondaryBinding
