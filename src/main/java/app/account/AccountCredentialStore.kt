/*
 * Implements TokenStore on the one account AccountStore finds, keeping the id token as the account
 * password and the refresh token as user data under "KEY_REFRESH_TOKEN". Each save and read looks
 * the account up first, so with no account the saves are dropped and both getters return null.
 */
package app.account

import app.remote.TokenStore

class AccountCredentialStore(private val credentials: AccountStore) : TokenStore {

    override fun saveTokens(idToken: String?, refreshToken: String?) {
        credentials.apply {
            // Save id token to password
            findAccount()?.let { accountManager.setPassword(it, idToken) }
            // Save refresh token to user data
            findAccount()?.let {
                accountManager.setUserData(
                    findAccount(),
                    "KEY_REFRESH_TOKEN",
                    refreshToken)
            }
        }
    }

    override fun getIdToken(): String? =
        credentials.run {
            findAccount()?.let { accountManager.getPassword(it) }
        }

    override fun getRefreshToken(): String? =
        credentials.run {
            if (findAccount() != null) {
                accountManager.getUserData(findAccount(), "KEY_REFRESH_TOKEN")
            } else {
                null
            }
        }

}
