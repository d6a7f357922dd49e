/*
 * Writes a theme to framework first and then to local. Because these are sequential suspend calls,
 * an exception from framework skips the local write. Deletes go only to local, and uploads only to
 * framework.
 */
package app.data

import app.api.ContentApi
import app.api.SyncApi
import app.network.api.AccountApi
import app.theme.model.Theme

class ThemeRepositoryImpl(
    val local: SyncApi,
    val framework: ContentApi,
) : AccountApi, SyncApi, ContentApi {
    override suspend fun updateAccount(theme: Theme) {
        framework.updateAccount(theme)
        local.updateAccount(theme)
    }
    override suspend fun deleteAccount() = local.deleteAccount()
    override suspend fun uploadDocument() = framework.uploadDocument()
}
