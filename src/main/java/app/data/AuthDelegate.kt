/*
 * Implements SessionApi, forwarding AuthApi calls to remote and AuthStore calls to framework.
 */
package app.data

import app.api.AuthApi
import app.api.AuthStore
import app.network.api.SessionApi

class AuthDelegate(
    val remote: AuthApi,
    val framework: AuthStore,
) : SessionApi,
    AuthApi by remote,
    AuthStore by framework {

}
