package app.remote

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import com.soltevio.remote.model.auth.AuthorizationResponse

import retrofit2.Call

/**
 * Same token path as RemoteApi.requestAccessToken, but returns Call instead of a suspend Either.
 */
internal interface AuthorizationRxApi {
    @POST("oauth2/access_token/")
    @FormUrlEncoded
    fun requestAccessToken(@FieldMap params: Map<String, String>): Call<AuthorizationResponse>
}
