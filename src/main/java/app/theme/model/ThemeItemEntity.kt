/*
 * Pairs a ThemeSetting with a name, without being Serializable.
 */
package app.theme.model

data class ThemeItemEntity(
    val themeSetting: ThemeSetting,
    val name: String,
)
