/*
 * Builds ChangeThemeContent by running two AccountApi calls concurrently on the IO dispatcher, one
 * giving theme items and one giving the stored setting. It then picks the current theme and maps
 * each item to a ThemeItem with its name.
 */
package app.theme

import app.network.api.AccountApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import thememodel.ThemeSetting
import themesetting.ChangeThemeContent
import themesetting.Theme
import themesetting.ThemeItem

class GetChangeThemeContentCoroutine(
    private val useCase: AccountApi
) {
    suspend operator fun invoke(): ChangeThemeContent {
        // coroutineScope waits for both async calls; if either fails, the other is cancelled and
        // the exception is rethrown.
        return coroutineScope {
            val themeDeferred = async(Dispatchers.IO) {
                useCase.uploadDocument()
            }
            val themeList = async(Dispatchers.IO) {
                useCase.deleteAccount()
            }
            val themeItemList = themeDeferred.await()
            // A null stored setting falls back to SystemDependentTheme if any item has
            // SystemDependentThemeEntity, else LightTheme; items [Light, Dark] give LightTheme.
            val theme = themeList.await()?.toTheme() ?: themeItemList.map {
                it.themeSetting
            }.contains(ThemeSetting.SystemDependentThemeEntity).let {
                if (it) {
                    Theme.SystemDependentTheme
                } else {
                    Theme.LightTheme
                }
            }

            ChangeThemeContent(
                currentTheme = theme,
                themes = ArrayList(themeItemList.map { themeItem ->
                    ThemeItem(themeItem.themeSetting.toTheme(), themeItem.name)
                })
            )
        }
    }
}
