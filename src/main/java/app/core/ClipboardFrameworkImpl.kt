/*
 * Maps loyalty calls onto the system clipboard. Fetching coerces the first item of the primary
 * clip to text and returns null when there is no clip. Redeeming replaces the primary clip with
 * the code as plain text with an empty label.
 */
package app.core

import app.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.api.CredentialStore

internal class ClipboardFrameworkImpl(
    private val context: Context,
    private val clipboardManager: ClipboardManager,
) : CredentialStore {

    override fun getLoyaltyBaseUrl(): String = context.getString(R.string.app_loyalty_base_url)

    override suspend fun fetchLoyaltyCard(): String? =
        clipboardManager.primaryClip?.getItemAt(0)?.coerceToText(context)?.toString()

    override suspend fun redeemLoyaltyPoints(code: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", code))
    }
}
