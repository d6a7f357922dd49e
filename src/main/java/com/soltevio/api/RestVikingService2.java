/*
 * Implements VikingService2 by forwarding each call to a Retrofit proxy created from the same
 * interface, so the interface's annotations define every HTTP request. Only two methods add
 * behaviour. logout clears credentials locally and sends nothing. getToken hands each emitted
 * OAuth response to the token manager before subscribers see it; with RestTokenManager, that also
 * updates the Bearer header used for later requests.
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

import hugo.weaving.DebugLog;

import java.util.List;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.Path;

import rx.Observable;
import rx.functions.Action1;

public class RestVikingService2 implements VikingService2 {

    private final VikingService2 mService;
    private final TokenManager mTokenManager;

    public RestVikingService2(RestAdapter restAdapter, TokenManager tokenManager) {
        mTokenManager = tokenManager;
        // Retrofit builds requests from the annotations on the VikingService2 interface methods,
        // not from those repeated on the overrides below.
        mService = restAdapter.create(VikingService2.class);
    }

    @Override
    public void logout() {
        mTokenManager.logout();
    }

    @Override
    public Observable<Response> getBalance(@Path("msisdn") String msisdn) {
        return mService.getBalance(msisdn);
    }

    @Override @DebugLog
    public Observable<LoginResponse> me() {
        return mService.me();
    }

    @Override @DebugLog
    public Observable<OauthResponse> getToken(String clientId, String clientSecret,
            String grantType, String username, String password) {
        Observable<OauthResponse> observable =
                mService.getToken(clientId, clientSecret, grantType, username, password);

        // doOnNext runs as each response passes through, before subscribers receive it. A token is
        // therefore saved only after the returned Observable is subscribed and the request
        // succeeds. An exception thrown by saveOauthResponse reaches subscribers as onError.
        return observable.doOnNext(new Action1<OauthResponse>() {
            @Override @DebugLog
            public void call(OauthResponse oauthResponse) {
                mTokenManager.saveOauthResponse(oauthResponse);
            }
        });
    }

    @Override
    public Observable<SyncContactsResponse> syncContacts(String uuid,
            ContactsRequestBody contactsRequestBody) {
        return mService.syncContacts(uuid, contactsRequestBody);
    }

    @Override
    public Observable<MsisdnsResponse> getMsisdns() {
        return mService.getMsisdns();
    }

    /**
     * Form-encoded PUT to /devices/{uuid}/. It differs in request shape from the overload below,
     * which sends a JSON body to /api/v2/devices/.
     */
    @Override
    public Observable<DeviceResponse> registerDevice(@Path("uuid") String uuid,
            @Field("os_flavor") String osFlavor, @Field("name") String name,
            @Field("registration_id") String registration_id, @Field("info") JSONObject info) {
        return mService.registerDevice(uuid, osFlavor, name, registration_id, info);
    }

    @Override
    public Observable<ProductsResponse> getProducts() {
        return mService.getProducts();
    }

    @Override
    public Observable<PurchaseResponse> purchase(@Body PurchaseRequest purchaseRequest) {
        return mService.purchase(purchaseRequest);
    }

    @Override
    public Observable<List<Message>> getMessages() {
        return mService.getMessages();
    }

    @Override
    public Observable<Device> registerDevice(PushNotificationsConfig pushNotificationsConfig) {
        return mService.registerDevice(pushNotificationsConfig);
    }

    /**
     * Returns the raw Retrofit Response, so the body is not converted and callers read status or
     * body themselves.
     */
    @Override
    public Observable<Response> updateDevice(@Path("device_id") String deviceId,
            @Body PushNotificationsConfig pushNotificationsConfig) {
        return mService.updateDevice(deviceId, pushNotificationsConfig);
    }

    @Override
    public Observable<Response> deleteDevice(@Path("device_id") String deviceId) {
        return mService.deleteDevice(deviceId);
    }
}
