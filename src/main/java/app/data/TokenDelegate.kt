/*
 * Implements LoyaltyApi by forwarding CredentialStore calls to framework through delegation.
 */
package app.data

import app.api.CredentialStore
import app.network.api.LoyaltyApi

class TokenDelegate(
    val framework: CredentialStore,
) : LoyaltyApi,
    CredentialStore by framework {

}
