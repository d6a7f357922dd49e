/*
 * An account authenticator with only three working requests. addAccount hands the context to the
 * TypeRegistry and returns null, confirmCredentials returns null, and account removal is always
 * allowed. Every other request throws UnsupportedOperationException.
 */
package app.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import app.core.TypeRegistry

class Authenticator2(
    val context: Context,
    val helper: TypeRegistry
) : AbstractAccountAuthenticator(context) {

    override fun addAccount(response: AccountAuthenticatorResponse, accountType: String, authTokenType: String?, requiredFeatures: Array<String>?, options: Bundle): Bundle? {
        helper.initialize(context)
        // A null Bundle tells AccountManager that no result is returned here and any result comes
        // through the response instead.
        return null
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, options: Bundle): Bundle? {
        return null
    }

    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle {
        throw UnsupportedOperationException()
    }

    override fun getAccountRemovalAllowed(
        response: AccountAuthenticatorResponse,
        account: Account
    ): Bundle {
        val bundle = Bundle()
        // A true KEY_BOOLEAN_RESULT lets AccountManager remove any account of this type without a
        // further check.
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true)
        return bundle
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle {
        // Tokens are not served through AccountManager. AccountCredentialStore reads them straight
        // from the account password and user data.
        throw UnsupportedOperationException()
    }

    override fun getAuthTokenLabel(authTokenType: String): String {
        throw UnsupportedOperationException()
    }

    override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<String>): Bundle {
        throw UnsupportedOperationException()
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle {
        throw UnsupportedOperationException()
    }

}
