/*
 * Maps the three theme choices onto AppCompat's default night mode, and builds the list of choices
 * offered to the user, with each label read from a string resource through the held Context. The
 * two methods share only that Context.
 */
package app.core

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.api.ThemeFrameworkApi
import app.theme.model.ThemeEntityType
import app.theme.model.ThemeItemEntity

class ThemeModeController(private val context: Context) : ThemeFrameworkApi {

    override suspend fun applyThemeMode(mode: ThemeEntityType) {
        // The night mode is set for the whole process, so it affects every AppCompat activity, not
        // just the caller's screen.
        AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                ThemeEntityType.LightThemeEntity -> AppCompatDelegate.MODE_NIGHT_NO
                ThemeEntityType.DarkThemeEntity -> AppCompatDelegate.MODE_NIGHT_YES
                ThemeEntityType.SystemDependentThemeEntity -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    override suspend fun getThemeEntities(): List<ThemeItemEntity> {
        // The list is built as mutable so that the system-dependent entry can be appended. The
        // order is always Light, then Dark, then System where it is available.
        val entities = listOf(
            ThemeItemEntity(ThemeEntityType.LightThemeEntity, context.getString(2131951690)),
            ThemeItemEntity(ThemeEntityType.DarkThemeEntity, context.getString(2131951689))
        ).toMutableList()
        // Following the system theme is only offered from Android 10 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            entities.add(
                ThemeItemEntity(ThemeEntityType.SystemDependentThemeEntity,
                    context.getString(2131951691)
                )
            )
        }
        // The caller gets a read-only copy rather than the mutable working list.
        return entities.toList()
    }
}
