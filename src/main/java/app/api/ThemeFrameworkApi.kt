package app.api

import app.theme.model.ThemeEntityType
import app.theme.model.ThemeItemEntity

/**
 * The device side of the theme setting: applies a mode and lists the modes that the device offers.
 * It is the ContentApi that the theme repository hands its framework calls to, under that
 * interface's names.
 */
interface ThemeFrameworkApi : ContentApi {
    suspend fun applyThemeMode(mode: ThemeEntityType)

    suspend fun getThemeEntities(): List<ThemeItemEntity>

    override suspend fun updateAccount(accountInfoApiModel: ThemeEntityType) = applyThemeMode(accountInfoApiModel)

    override suspend fun uploadDocument(): List<ThemeItemEntity> = getThemeEntities()
}
