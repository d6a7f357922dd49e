package app.remote

import retrofit2.http.FieldMap as d_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2

import com.soltevio.remote.model.auth.AuthorizationResponse

import retrofit2.Call as c_2

/**
 * Same token path as RemoteApi.requestAccessToken, but returns c_2 instead of a suspend Either.
 */
internal interface AuthorizationRxApi {
    @o_2("oauth2/access_token/")
    @e_2
    fun requestAccessToken(@d_2 params: Map<String, String>): c_2<AuthorizationResponse>
}
