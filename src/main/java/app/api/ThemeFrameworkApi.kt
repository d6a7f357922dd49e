package app.api

import app.theme.model.ThemeEntityType
import app.theme.model.ThemeItemEntity

/**
 * The device side of the theme setting: applies a mode and lists the modes that the device offers.
 */
interface ThemeFrameworkApi {
    suspend fun applyThemeMode(mode: ThemeEntityType)

    suspend fun getThemeEntities(): List<ThemeItemEntity>
}
