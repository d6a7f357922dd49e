/*
 * Implements AuthStore by delegating the sign-in steps to the two credential requesters and
 * keeping tokens in an Android system account located through AccountStore. storeSession creates
 * the account and writes the access token as its password and the refresh token as user data.
 * getSessionToken and isSessionActive read that account back, and clearSession removes it.
 */
package app.core

import android.accounts.Account
import app.account.AccountRemovedCallback
import app.account.AccountStore
import app.api.AuthStore
import credentials.CredentialRequester
import credentials.GoogleIdCredentialRequester
import app.util2.NoOpLogger
import auth.Credentials
import auth.OAuthTokensEntity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class AuthorizationFrameworkImpl(
    private val accountManager: AccountStore,
    private val googleLoginProvider: GoogleIdCredentialRequester,
    private val credentialSaver: CredentialRequester,
) : AuthStore {

    override suspend fun registerSession() = googleLoginProvider.requestGoogleIdCredential()

    override suspend fun verifySession() = credentialSaver.requestSignIn()

    override suspend fun refreshSession(loginCredentials: Credentials.LoginPasswordCredentials) =
        credentialSaver.requestCredentialForOption(loginCredentials)

    override suspend fun clearSession() {
        credentialSaver.requestCredential()
        NoOpLogger.noOpLogger.logDebug("Removing existing accounts...", TAG)
        // Suspends until the removal callback gets the continuation. If no account is found, it
        // resumes at once.
        suspendCoroutine { cont ->
            if (accountManager.findAccount() == null) {
                cont.resume(Unit)
            } else {
                accountManager.accountManager.removeAccount(
                    accountManager.findAccount(),
                    null,
                    AccountRemovedCallback(cont),
                    null,
                )
            }
        }
    }

    override fun storeSession(tokens: OAuthTokensEntity) {
        val systemAccountManager = accountManager.accountManager
        NoOpLogger.noOpLogger.logDebug("Setting up account...", TAG)
        /**
         * creates new account in the AccountManager for the storage of tokens
         */
        val account = Account(accountManager.tokenType.value, accountManager.accountType.value)
        try {
            // addAccountExplicitly returns false when the account already exists or cannot be
            // added; then nothing is written and any stored tokens stay.
            if (systemAccountManager.addAccountExplicitly(account, null, null)) {
                val accessToken = tokens.accessToken
                // Tokens go to the account returned by findAccount rather than the local account
                // object. If that lookup returns null, the token is silently not stored.
                accountManager.findAccount()?.let { storedAccount ->
                    systemAccountManager.setPassword(storedAccount, accessToken)
                }
                val refreshToken = tokens.refreshToken
                if (accountManager.findAccount() != null) {
                    systemAccountManager.setUserData(
                        accountManager.findAccount(),
                        "KEY_REFRESH_TOKEN",
                        refreshToken,
                    )
                }
                NoOpLogger.noOpLogger.logDebug("Account created.", TAG)
            }
        } catch (e: SecurityException) {
            NoOpLogger.noOpLogger.logDebug("Account could not be added.", TAG)
            NoOpLogger.noOpLogger.logError(TAG, e)
        }
    }

    /**
     * Returns an empty string when there is no account or the account has no password.
     */
    override fun getSessionToken(): String = accountManager.findAccount()?.let { account ->
        accountManager.accountManager.getPassword(account)
    }.orEmpty()

    override fun isSessionActive(): Boolean = accountManager.findAccount() != null

    private companion object {
        const val TAG = "AcmeTelecom"
    }
}
