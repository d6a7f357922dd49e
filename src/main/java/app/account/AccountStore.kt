package app.account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import app.R

class AccountStore(val context: Context, val accountManager: AccountManager) {

    val accountType: Lazy<String> = lazy { context.getString(R.string.settings_my_ads) }
    val tokenType: Lazy<String> = lazy { context.getString(R.string.dialog_contactUs_supportEmail_subject) }

    /**
     * The lazy account type must resolve to a String, or this cast throws.
     */
    fun findAccount(): Account? = accountManager.getAccountsByType(accountType.value as String).firstOrNull()
}
