package app.remote

import Ag.d_2
import Ag.e_2
import Ag.o_2

import com.soltevio.remote.model.auth.AuthorizationResponse

import xg.c_2

/**
 * Same token path as RemoteApi.requestAccessToken, but returns c_2 instead of a suspend Either.
 */
interface AuthorizationRxApi {
    @o_2("oauth2/access_token/")
    @e_2
    fun requestAccessToken(@d_2 params: Map<String, String>): c_2<AuthorizationResponse>
}
