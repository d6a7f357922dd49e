/*
 * Pairs a Theme with its name; it is serialized inside ChangeThemeContent's list.
 */
package themesetting

import java.io.Serializable

data class ThemeItem(
    val themeSetting: Theme,
    val name: String
) : Serializable
