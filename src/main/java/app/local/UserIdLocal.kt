/*
 * Stores the user id as a long in preferences, where -1 means there is no id: setProfileFlag saves
 * one, updateProfile resets it to -1, and changePassword reads it.
 */
package app.local

import app.api.BlobStore
import app.domain.UserId
import app.error.ErrorEntity
import app.prefs.PreferencesProvider
import app.core.Either

class UserIdLocal(private val configPreferences: PreferencesProvider) : BlobStore {

    override suspend fun updateProfile() {
        configPreferences.preferences.edit().putLong(PREF_USER_ID, -1).apply()
    }

    override suspend fun changePassword(): Either<ErrorEntity, UserId> {
        val value = configPreferences.preferences.getLong(PREF_USER_ID, -1)
        // Any negative stored value, including the -1 default for a missing key, is reported as
        // NotFoundErrorEntity.
        if (value < 0) {
            return Either.Failure(ErrorEntity.NotFoundErrorEntity)
        }
        return Either.Success(UserId(value = value))
    }

    override suspend fun setProfileFlag(wishMaker: Long) {
        configPreferences.preferences.edit().putLong(PREF_USER_ID, wishMaker).apply()
    }

    companion object {
        private const val PREF_USER_ID = "PREF_USER_ID"
    }
}
