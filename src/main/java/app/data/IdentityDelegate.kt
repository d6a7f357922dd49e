/*
 * Implements TokenProvider by forwarding IdentityStore calls to framework through delegation.
 */
package app.data

import app.api.IdentityStore
import app.network.api.TokenProvider

class IdentityDelegate(
    val framework: IdentityStore,
) : TokenProvider, IdentityStore by framework {

}
