package app.account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import lazies.Lazies
import lazies.LazyValue
import utils.AccountUtils
import widget.dialog.FragmentActionInvoker
import app.ui.compose.ActionDispatcher2

class AccountStore(val context: Context, val accountManager: AccountManager) {

    val accountType: LazyValue = Lazies.create(FragmentActionInvoker(2, this))
    val tokenType: LazyValue = Lazies.create(ActionDispatcher2(1, this))

    /**
     * The lazy account type must resolve to a String, or this cast throws.
     */
    fun findAccount(): Account? = AccountUtils.pickOrNull(accountManager.getAccountsByType(accountType.value as String))
}
