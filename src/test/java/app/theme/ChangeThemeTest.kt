/*
 * Exercises ThemeRepositoryImpl through GetChangeThemeContentCoroutine and changeThemeTrackedTest,
 * first with an in-memory SyncApi and then through AppNavigator's dialog with the app's preference
 * storage. The in-memory object reads the setting in deleteAccount and writes it in updateAccount,
 * both through the stored field. Night mode is checked through AppCompatDelegate's process-wide
 * default.
 */
package app.theme

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.api.SyncApi
import app.core.ThemeModeController
import app.data.ThemeRepositoryImpl
import app.local.AppThemeConfigLocal
import app.navigation4.AppNavigator
import app.prefs.PreferencesProvider
import app.theme.model.ThemeSetting
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import themesetting.Theme

/**
 * The theme setting's job: the dialog's content lists the device's modes with the current one,
 * and a chosen theme is applied, kept, and shown as current next time.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeThemeTest {

    /**
     * null means nothing chosen yet, which the first test shows as SystemDependentTheme.
     */
    private var stored: ThemeSetting? = null

    /**
     * deleteAccount returns the kept setting and updateAccount replaces it; no other storage is
     * involved.
     */
    private val local = object : SyncApi {
        override suspend fun deleteAccount(): ThemeSetting? = stored
        override suspend fun updateAccount(personalInfo: ThemeSetting) { stored = personalInfo }
    }

    /**
     * JUnit makes a new instance for each test, so stored starts as null every time.
     */
    private val repository = ThemeRepositoryImpl(local, ThemeModeController(ApplicationProvider.getApplicationContext()))

    @Test
    fun withNothingChosenTheSystemModeIsCurrentAndAllThreeAreOffered() = runBlocking {
        val content = GetChangeThemeContentCoroutine(repository)()
        assertEquals(Theme.SystemDependentTheme, content.currentTheme)
        assertEquals(listOf(Theme.LightTheme, Theme.DarkTheme, Theme.SystemDependentTheme), content.themes.map { it.themeSetting })
    }

    @Test
    fun choosingDarkAppliesNightModeAndIsCurrentNextTime() = runBlocking {
        // The chosen theme is applied to AppCompatDelegate and written through updateAccount,
        // which the next two assertions read back.
        changeThemeTrackedTest(repository, Theme.DarkTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Theme.DarkTheme, GetChangeThemeContentCoroutine(repository)().currentTheme)
    }

    @Test
    fun tappingDarkInTheDialogTheNavigatorOpensAppliesAndKeepsIt() {
        // A real activity gives the dialog a window and the preference storage a context.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val appRepository = ThemeRepositoryImpl(AppThemeConfigLocal(PreferencesProvider(activity)), ThemeModeController(activity))
        // runBlocking gets the content synchronously, so the dialog opens with what the repository
        // currently holds.
        AppNavigator().apply { context = activity }.openChangeTheme(runBlocking { GetChangeThemeContentCoroutine(appRepository)() })
        // Runs the main looper's pending work so the dialog is actually shown.
        shadowOf(Looper.getMainLooper()).idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Labels appear in the same order as the themes list: light, dark, system.
        assertEquals(listOf("Light", "Dark", "System default"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        // Position 1 is "Dark".
        list.performItemClick(list.getChildAt(1), 1, 1)
        // The mode may change only after the click, so this polls for up to 5 seconds, idling the
        // main looper each pass so posted work runs.
        val deadline = System.currentTimeMillis() + 5000
        while (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Read back through the preference-backed repository, not the in-memory one.
        assertEquals(Theme.DarkTheme, runBlocking { GetChangeThemeContentCoroutine(appRepository)() }.currentTheme)
    }
}
