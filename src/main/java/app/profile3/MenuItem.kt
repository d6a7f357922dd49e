package app.profile3


/**
 * One entry of the profile menu, mapped by MenuItemMapper from the profile endpoint's submenu
 * items; action picks what a tap does, and a MenuItems entry holds its children in items.
 */
data class MenuItem(
    val action: Action,
    val url: String?,
    val icon: String?,
    val title: String,
    val items: List<MenuItem>,
) : Labeled {
    override fun label() = title

    enum class Action {
        CouponsCenter,
        MenuItems,
        Invoices,
        ChangeTheme,
        Url,
        AuthorizedUrl,
        Logout,
        NonWhitelistedUrl,
        Notifications,
        PaymentMethods,
        Chat,
        Phone,
    }
}
