/*
 * Finds the app's account as the first AccountManager account of accountType, which, like
 * tokenType, is computed once on first use.
 */
package app.account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import widget.dialog.FragmentActionInvoker
import app.ui.compose.ActionDispatcher2

class AccountStore(val context: Context, val accountManager: AccountManager) {

    val accountType: Lazy<String> = lazy { FragmentActionInvoker(2, this)() as String }
    val tokenType: Lazy<String> = lazy { ActionDispatcher2(1, this)() as String }

    fun findAccount(): Account? = accountManager.getAccountsByType(accountType.value as String).firstOrNull()
}
