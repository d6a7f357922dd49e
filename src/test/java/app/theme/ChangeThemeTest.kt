package app.theme

import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.api.SyncApi
import app.core.ThemeModeController
import app.data.ThemeRepositoryImpl
import app.theme.model.ThemeSetting
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import themesetting.Theme

/**
 * The theme setting's job: the dialog's content lists the device's modes with the current one,
 * and a chosen theme is applied, kept, and shown as current next time.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeThemeTest {

    private var stored: ThemeSetting? = null

    private val local = object : SyncApi {
        override suspend fun deleteAccount(): ThemeSetting? = stored
        override suspend fun updateAccount(personalInfo: ThemeSetting) { stored = personalInfo }
    }

    private val repository = ThemeRepositoryImpl(local, ThemeModeController(ApplicationProvider.getApplicationContext()))

    @Test
    fun withNothingChosenTheSystemModeIsCurrentAndAllThreeAreOffered() = runBlocking {
        val content = GetChangeThemeContentCoroutine(repository)()
        assertEquals(Theme.SystemDependentTheme, content.currentTheme)
        assertEquals(listOf(Theme.LightTheme, Theme.DarkTheme, Theme.SystemDependentTheme), content.themes.map { it.themeSetting })
    }

    @Test
    fun choosingDarkAppliesNightModeAndIsCurrentNextTime() = runBlocking {
        changeThemeTrackedTest(repository, Theme.DarkTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Theme.DarkTheme, GetChangeThemeContentCoroutine(repository)().currentTheme)
    }
}
