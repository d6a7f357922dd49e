/*
 * Holds one format string, taken from either a dial code or an access token, and fills it with
 * each parameter of a list.
 */
package app.di

import app.network.api.TokenProvider

class PhoneNumberFormatter {
    val format: String

    constructor(dialCodeProvider: DialCodeProvider) {
        format = dialCodeProvider.dialCode()
    }

    constructor(tokenProvider: TokenProvider) {
        format = tokenProvider.getAccessToken()
    }

    /**
     * Returns a new list presized to the input; a format without specifiers yields itself for
     * every element.
     */
    fun formatAll(
        params: List<String>,
    ): ArrayList<String> = params
        .mapTo(ArrayList(params.size)) { String.format(format, it) }

}
