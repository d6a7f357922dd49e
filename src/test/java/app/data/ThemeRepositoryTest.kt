package app.data

import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.api.SyncApi
import app.core.ThemeModeController
import app.theme.model.ThemeSetting
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The theme setting's job: the device's theme modes are offered, and a chosen one is applied and kept. */
@RunWith(RobolectricTestRunner::class)
class ThemeRepositoryTest {

    private var stored: ThemeSetting? = null

    private val local = object : SyncApi {
        override suspend fun deleteAccount(): ThemeSetting? = stored
        override suspend fun updateAccount(personalInfo: ThemeSetting) { stored = personalInfo }
    }

    private val repository = ThemeRepositoryImpl(local, ThemeModeController(ApplicationProvider.getApplicationContext()))

    @Test
    fun choosingDarkAppliesNightModeAndKeepsTheChoice() = runBlocking {
        repository.updateAccount(ThemeSetting.DarkThemeEntity)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(ThemeSetting.DarkThemeEntity, repository.deleteAccount())
    }

    @Test
    fun theSystemModeIsOfferedFromAndroid10On() = runBlocking {
        val offered = repository.uploadDocument().map { it.themeSetting }
        assertEquals(listOf(ThemeSetting.LightThemeEntity, ThemeSetting.DarkThemeEntity, ThemeSetting.SystemDependentThemeEntity), offered)
    }
}
