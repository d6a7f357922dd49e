package app.home.section

/** The icon that a subscription is shown with: a data-only subscription gets its own. */
enum class IconType {
    DefaultIcon,
    DataOnlyIcon,
}
