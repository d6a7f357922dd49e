/*
 * Writes the setting from deleteAccount back through updateAccount, making no call when it is
 * null.
 */
package app.theme

import app.network.api.AccountApi

suspend fun setupThemeInvokeContinuation(
    useCase: AccountApi
) {
    return useCase.deleteAccount()?.let {
        useCase.updateAccount(it)
    } ?: run {
        return
    }
}
