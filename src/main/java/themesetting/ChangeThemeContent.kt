/*
 * Pairs the current theme with the available choices; ArrayList itself implements Serializable,
 * while the List interface does not.
 */
package themesetting

import java.io.Serializable

data class ChangeThemeContent(
    val currentTheme: Theme,
    val themes: ArrayList<ThemeItem>
) : Serializable
