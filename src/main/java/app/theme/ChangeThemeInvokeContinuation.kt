/*
 * Maps the chosen Theme to its ThemeSetting entity and sends it through AccountApi.updateAccount.
 */
package app.theme

import app.network.api.AccountApi
import thememodel.ThemeSetting
import themesetting.Theme

suspend fun changeThemeTrackedTest(
    useCase: AccountApi,
    theme: Theme
) {
    // The when is an expression, so it must stay exhaustive: a new Theme case won't compile until
    // it gets a branch here.
    return when (theme) {
        Theme.DarkTheme -> useCase.updateAccount(
            ThemeSetting.DarkThemeEntity
        )
        Theme.LightTheme -> useCase.updateAccount(
            ThemeSetting.LightThemeEntity
        )
        Theme.SystemDependentTheme -> useCase.updateAccount(
            ThemeSetting.SystemDependentThemeEntity
        )
    }
}
