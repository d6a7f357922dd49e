/*
 * Declares the Retrofit 1 HTTP API as annotated methods. RestAdapter.create turns it into a proxy
 * in which each call builds a request from the method's annotations and returns an RxJava
 * Observable. That Observable carries the converted response, or the raw Response where that is
 * the declared type. Paths are relative to the adapter's endpoint and mix unprefixed routes with
 * /api/v2/ ones. logout has no HTTP annotation, and RestVikingService2 implements it locally
 * instead of forwarding it.
 */
package com.soltevio.api;

import com.soltevio.api.data.Device;
import com.soltevio.api.data.Message;
import com.soltevio.api.data.PushNotificationsConfig;
import com.soltevio.api.rest.model.ContactsRequestBody;
import com.soltevio.api.rest.model.purchase.ProductsResponse;
import com.soltevio.api.rest.model.purchase.PurchaseRequest;
import com.soltevio.api.rest.model.purchase.PurchaseResponse;
import com.soltevio.api.rest.response.DeviceResponse;
import com.soltevio.api.rest.response.LoginResponse;
import com.soltevio.api.rest.response.MsisdnsResponse;
import com.soltevio.api.rest.response.OauthResponse;
import com.soltevio.api.rest.response.SyncContactsResponse;

import java.util.List;

import org.json.JSONObject;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

import rx.Observable;

public interface VikingService2 {

    /**
     * Logout of oauth2 provider. Does not do a /logout API call.
     */
    void logout();

    /**
     * Sends Cache-Control as a request header, accepting a response up to 60 seconds old. The full
     * balance comes back as an unconverted Response.
     */
    @GET("/msisdns/{msisdn}/balance/full/?format=json")
    @Headers("Cache-Control: public, max-age=60")
    Observable<Response> getBalance(@Path("msisdn") String msisdn);

    /**
     * Same request header with 86400 seconds, which is one day.
     */
    @GET("/me/?format=json")
    @Headers("Cache-Control: public, max-age=86400")
    Observable<LoginResponse> me();

    /**
     * Sends the credentials as form fields. RestVikingService2 stores the returned response
     * through the token manager.
     */
    @FormUrlEncoded
    @POST("/oauth2/access_token/")
    Observable<OauthResponse> getToken(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password);

    /**
     * The body is serialized by the adapter's converter, not form-encoded.
     */
    @PUT("/devices/{uuid}/contacts/")
    Observable<SyncContactsResponse> syncContacts(
            @Path("uuid") String uuid,
            @Body ContactsRequestBody contactsRequestBody);

    @GET("/msisdns/?format=json")
    Observable<MsisdnsResponse> getMsisdns();

    /**
     * All values go as form fields, so info travels as a single field value rather than as a JSON
     * body.
     */
    @FormUrlEncoded
    @PUT("/devices/{uuid}/")
    Observable<DeviceResponse> registerDevice(
            @Path("uuid") String uuid,
            @Field("os_flavor") String osFlavor,
            @Field("name") String name,
            @Field("registration_id") String registration_id,
            @Field("info") JSONObject info);

    @GET("/products/")
    Observable<ProductsResponse> getProducts();

    @POST("/products/purchase/")
    Observable<PurchaseResponse> purchase(@Body PurchaseRequest purchaseRequest);

    @GET("/api/v2/messages/")
    Observable<List<Message>> getMessages();

    /**
     * Overloads registerDevice by parameter type; this version sends a JSON body to the v2 route.
     */
    @POST("/api/v2/devices/")
    Observable<Device> registerDevice(@Body PushNotificationsConfig pushNotificationsConfig);

    @PUT("/api/v2/devices/{device_id}/")
    Observable<Response> updateDevice(
            @Path("device_id") String deviceId,
            @Body PushNotificationsConfig pushNotificationsConfig);

    /**
     * Returns the raw Response, since no body is converted for a delete.
     */
    @DELETE("/api/v2/devices/{device_id}/")
    Observable<Response> deleteDevice(@Path("device_id") String deviceId);
}
