/*
 * Declares the app's HTTP endpoints for Retrofit. Each suspend method binds one HTTP method and
 * relative path to a typed result wrapped in Either, with a VoidMarker on failure that
 * NetworkResults turns into an ErrorEntity. Paths have no leading slash, so Retrofit resolves them
 * against the base URL's path, and each path ends with a slash before any query. Many calls name
 * one subscription, order, message or device by filling a {…} segment. Several resources share a
 * single path and differ only by GET, POST, PUT or DELETE.
 */
package app.remote

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import app.core.Either

import c3.VoidMarker

import com.soltevio.remote.model.agreements.AgreementResponse
import com.soltevio.remote.model.auth.AuthorizationResponse
import com.soltevio.remote.model.auth.OneTimeLoginResponse
import com.soltevio.remote.model.auth.PasswordResetRequestBody
import com.soltevio.remote.model.auth.twoFactor.TwoFactorAuthenticationMethodBody
import com.soltevio.remote.model.auth.twoFactor.TwoFactorAuthenticationMethodResponse
import com.soltevio.remote.model.auth.twoFactor.TwoFactorAuthenticationRequestCodeBody
import com.soltevio.remote.model.auth.twoFactor.TwoFactorAuthenticationVerificationResponse
import com.soltevio.remote.model.auth.twoFactor.TwoFactorAuthenticationVerifyCodeBody
import com.soltevio.remote.model.chat.ChatParamsResponse
import com.soltevio.remote.model.coupons.CouponCodeBody
import com.soltevio.remote.model.coupons.CouponContentResponse
import com.soltevio.remote.model.coupons.PostCouponResponse
import com.soltevio.remote.model.torriLin.TorriLinConfigurationResponse
import com.soltevio.remote.model.torriLin.TorriLinHistoryItemResponse
import com.soltevio.remote.model.torriLin.ShareGbBody
import com.soltevio.remote.model.torriLin.ShareGbResponse
import com.soltevio.remote.model.soldeRo.InboxCategoryResponse
import com.soltevio.remote.model.soldeRo.InboxMessageResponse
import com.soltevio.remote.model.soldeRo.InboxMessagesContentResponse
import com.soltevio.remote.model.invoices.InvoiceResponse
import com.soltevio.remote.model.kyc.StartMObywatelSessionResponse
import com.soltevio.remote.model.mgm.MgmInviteResponse
import com.soltevio.remote.model.mgm.MgmResponse
import com.soltevio.remote.model.mgm.YourCrewMemberResponse
import com.soltevio.remote.model.mnp.CurrentMobileOperatorRequestBody
import com.soltevio.remote.model.mnp.CurrentMobileOperatorResponse
import com.soltevio.remote.model.mnp.MobileOperatorResponse
import com.soltevio.remote.model.notifications.PushNotificationsConfigResponse
import com.soltevio.remote.model.notifications.RegisterDeviceBody
import com.soltevio.remote.model.orders.CheckoutOrderRequestBody
import com.soltevio.remote.model.orders.CheckoutOrderResultResponse
import com.soltevio.remote.model.orders.CreateOrderRequestBody
import com.soltevio.remote.model.orders.OrderResponse
import com.soltevio.remote.model.orders.OrderStatusBody
import com.soltevio.remote.model.orders.OrderStatusResponse
import com.soltevio.remote.model.orders.UpdateOrderRequestBody
import com.soltevio.remote.model.payment.PaymentResponse
import com.soltevio.remote.model.subscription.ElmelinSetupResponse
import com.soltevio.remote.model.subscription.ChangeTaltaZoBody
import com.soltevio.remote.model.subscription.ChangePrimarySubscriptionRequestBody
import com.soltevio.remote.model.subscription.MySubscriptionsResponse
import com.soltevio.remote.model.subscription.SubscriptionOfferResponse
import com.soltevio.remote.model.subscription.SubscriptionProductsResponse
import com.soltevio.remote.model.subscription.SubscriptionResponse
import com.soltevio.remote.model.subscription.recurring.CancelPricePlanChangeResponse
import com.soltevio.remote.model.user.ProfileResponse
import com.soltevio.remote.model.widget.WidgetInfoResponse

import okhttp3.ResponseBody

/**
 * Marked internal, so only code in this module can reference or build it.
 */
internal interface RemoteApi {

    /**
     * Fetches the whole invoice list in one response; no paging or filter parameters are sent.
     */
    @GET("me/invoices/")
    suspend fun getInvoices(): Either<VoidMarker, List<InvoiceResponse>>

    @GET("me/invoices/{invoice_id}/download/")
    suspend fun getInvoicePdfFile(@Path("invoice_id") invoiceId: String): Either<VoidMarker, ResponseBody>

    /**
     * Shares the me/ prefix with getMyProfile but returns only the nested UserResponse type, not
     * the full ProfileResponse.
     */
    @GET("me/")
    suspend fun getMe(): Either<VoidMarker, ProfileResponse.UserResponse>

    @GET("me/profile/")
    suspend fun getMyProfile(): Either<VoidMarker, ProfileResponse>

    /**
     * Reuses PasswordResetRequestBody as its request body and returns a OneTimeLoginResponse.
     */
    @POST("account/one_time_login/")
    suspend fun requestOneTimeLogin(@Body body: PasswordResetRequestBody): Either<VoidMarker, OneTimeLoginResponse>

    /**
     * Same path as AuthorizationRxApi.requestAccessToken. Retrofit sends each map entry as a form
     * field, and the Map returned by OAuthRequestFactory.buildParams matches this parameter type.
     */
    @POST("oauth2/access_token/")
    @FormUrlEncoded
    suspend fun requestAccessToken(@FieldMap params: Map<String, String>): Either<VoidMarker, AuthorizationResponse>

    /**
     * Account-level invite; the mgm data tied to the primary subscription comes from
     * getSubscriptionMgm instead.
     */
    @GET("mgm/invite/")
    suspend fun getMgmInvite(): Either<VoidMarker, MgmInviteResponse>

    @GET("mgm/crew/")
    suspend fun getMgmCrewMembers(): Either<VoidMarker, List<YourCrewMemberResponse>>

    /**
     * Same path as changePrimarySubscription: GET reads the primary subscription, while the POST
     * there sends a ChangePrimarySubscriptionRequestBody.
     */
    @GET("me/subscriptions/primary/")
    suspend fun getPrimarySubscription(): Either<VoidMarker, SubscriptionResponse>

    /**
     * Only this call and updateOrder use this annotation together with a body. The subscription
     * uuid goes in the path and the new setting in ChangeTaltaZoBody.
     */
    @PUT("me/subscriptions/{subscription_uuid}/taltazo/")
    suspend fun changeTaltaZo(
        @Path("subscription_uuid") subscriptionUuid: String,
        @Body changeTaltaZoBody: ChangeTaltaZoBody
    ): Either<VoidMarker, SubscriptionResponse.TaltaZoResponse>

    /**
     * Nested under the primary subscription path, so it needs no uuid, unlike the other
     * per-subscription calls.
     */
    @GET("me/subscriptions/primary/mgm/")
    suspend fun getSubscriptionMgm(): Either<VoidMarker, MgmResponse>

    /**
     * Success carries only Unit, so reading the resulting state takes a separate
     * getPrimarySubscription call.
     */
    @POST("me/subscriptions/primary/")
    suspend fun changePrimarySubscription(@Body primarySubscriptionUpdate: ChangePrimarySubscriptionRequestBody): Either<VoidMarker, Unit>

    /**
     * Returns one MySubscriptionsResponse object rather than a bare list.
     */
    @GET("me/subscriptions/")
    suspend fun getMySubscriptions(): Either<VoidMarker, MySubscriptionsResponse>

    /**
     * The products come from the regular_topup/ path of the given subscription.
     */
    @GET("me/subscriptions/{subscription_uuid}/regular_topup/")
    suspend fun getSubscriptionProducts(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, SubscriptionProductsResponse>

    /**
     * GET, POST and DELETE below share the coupons/ path of one subscription.
     */
    @GET("me/subscriptions/{subscription_uuid}/coupons/")
    suspend fun getCoupons(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, CouponContentResponse>

    /**
     * Posts a CouponCodeBody to the same path the GET reads; its result type, PostCouponResponse,
     * differs from the GET's.
     */
    @POST("me/subscriptions/{subscription_uuid}/coupons/")
    suspend fun postCoupon(
        @Path("subscription_uuid") subscriptionUuid: String,
        @Body body: CouponCodeBody
    ): Either<VoidMarker, PostCouponResponse>

    /**
     * The coupon code goes in the path, where Retrofit percent-encodes it, so a slash in the code
     * stays inside one segment.
     */
    @DELETE("me/subscriptions/{subscription_uuid}/coupons/{coupon_code}/")
    suspend fun deleteCoupon(
        @Path("subscription_uuid") subscriptionUuid: String,
        @Path("coupon_code") code: String
    ): Either<VoidMarker, Unit>

    /**
     * Has no uuid in the path; the OrderResponse it returns is the same type that updateOrder and
     * getOrder return.
     */
    @POST("me/orders/")
    suspend fun createOrder(@Body createOrderRequestBody: CreateOrderRequestBody): Either<VoidMarker, OrderResponse>

    @PUT("me/orders/{uuid}/")
    suspend fun updateOrder(
        @Path("uuid") uuid: String,
        @Body body: UpdateOrderRequestBody
    ): Either<VoidMarker, OrderResponse>

    /**
     * Here, and in the status and checkout calls below, {uuid} names one order.
     */
    @GET("me/orders/{uuid}/")
    suspend fun getOrder(@Path("uuid") orderUuid: String): Either<VoidMarker, OrderResponse>

    /**
     * Posts an OrderStatusBody to the order's status/ subpath; the result is an
     * OrderStatusResponse, not the whole order.
     */
    @POST("me/orders/{uuid}/status/")
    suspend fun updateOrderStatus(
        @Path("uuid") orderUuid: String,
        @Body body: OrderStatusBody
    ): Either<VoidMarker, OrderStatusResponse>

    /**
     * Checkout has its own request and result types, separate from OrderResponse.
     */
    @POST("me/orders/{uuid}/checkout/")
    suspend fun checkoutOrder(
        @Path("uuid") orderUuid: String,
        @Body body: CheckoutOrderRequestBody
    ): Either<VoidMarker, CheckoutOrderResultResponse>

    /**
     * GET and DELETE share the easypay path; the DELETE returns only Unit.
     */
    @GET("me/easypay/")
    suspend fun getPaymentMethod(): Either<VoidMarker, PaymentResponse>

    @DELETE("me/easypay/")
    suspend fun deletePaymentMethod(): Either<VoidMarker, Unit>

    /**
     * Widget data is read per subscription uuid.
     */
    @GET("me/subscriptions/{subscription_uuid}/widget/")
    suspend fun getSubscriptionWidget(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, WidgetInfoResponse>

    /**
     * The three elmelin paths below start at the subscription uuid itself, not under me/ like
     * the other subscription calls.
     */
    @POST("{subscription_uuid}/elmelin/setup/")
    suspend fun getElmelinSetup(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, ElmelinSetupResponse>

    @POST("{subscription_uuid}/elmelin/restore-subscription-price-plan/")
    suspend fun restoreRecurringSubscriptionPricePlan(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, CancelPricePlanChangeResponse>

    /**
     * Uses exactly the same annotation, path and query as disableElmelin. enable=false is fixed
     * in the path, so the argument only fills the uuid.
     */
    @PUT("{subscription_uuid}/elmelin/?enable=false")
    suspend fun suspendRecurringSubscription(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, Unit>

    @PUT("{subscription_uuid}/elmelin/?enable=false")
    suspend fun disableElmelin(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, Unit>

    /**
     * The offer is read for one subscription, by its uuid.
     */
    @GET("me/subscriptions/{subscription_uuid}/offer/")
    suspend fun getSubscriptionOffer(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, SubscriptionOfferResponse>

    /**
     * GET and POST share the amend path: the GET returns CurrentMobileOperatorResponse, while the
     * POST sends a CurrentMobileOperatorRequestBody and returns Unit.
     */
    @GET("me/porting/{subscription_uuid}/amend/")
    suspend fun getMnpCurrentMobileOperator(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, CurrentMobileOperatorResponse>

    @POST("me/porting/{subscription_uuid}/amend/")
    suspend fun amendMnpPorting(
        @Path("subscription_uuid") subscriptionUuid: String,
        @Body updatedMobileOperator: CurrentMobileOperatorRequestBody
    ): Either<VoidMarker, Unit>

    /**
     * This call and the restart, assign-new and confirm porting calls take only the uuid, send no
     * body, and return Unit on success.
     */
    @POST("me/porting/{subscription_uuid}/cancel/")
    suspend fun mnpCancelPorting(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, Unit>

    @POST("me/porting/{subscription_uuid}/restart/")
    suspend fun mnpRestart(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, Unit>

    @POST("me/porting/{subscription_uuid}/assign-new/")
    suspend fun mnpAssignNew(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, Unit>

    @POST("me/porting/{subscription_uuid}/confirm/")
    suspend fun mnpConfirm(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, Unit>

    /**
     * Not scoped to any subscription, so it takes no arguments and returns a list of
     * MobileOperatorResponse.
     */
    @GET("nosps/")
    suspend fun getMnpMobileOperators(): Either<VoidMarker, List<MobileOperatorResponse>>

    /**
     * Reads one message by uuid; markInboxMessageRead posts to the read/ subpath of the same
     * message.
     */
    @GET("inbox-messages/{message_uuid}/")
    suspend fun getInboxMessageByUuid(@Path("message_uuid") messageUUid: String): Either<VoidMarker, InboxMessageResponse>

    @POST("inbox-messages/{message_uuid}/read/")
    suspend fun markInboxMessageRead(@Path("message_uuid") messageUUid: String): Either<VoidMarker, Unit>

    /**
     * A null categorySlug makes Retrofit leave out the category query entirely; a value such as x
     * gives inbox-messages/?category=x.
     */
    @GET("inbox-messages/")
    suspend fun getInboxMessages(@Query("category") categorySlug: String?): Either<VoidMarker, InboxMessagesContentResponse>

    /**
     * Per-category counts come from their own path as a list of InboxCategoryResponse, separate
     * from the message list.
     */
    @GET("inbox-messages-count/")
    suspend fun getInboxCategoryCounts(): Either<VoidMarker, List<InboxCategoryResponse>>

    /**
     * GET and POST share the torrilin share path; shareGb posts a ShareGbBody and gets a
     * ShareGbResponse back.
     */
    @GET("torrilin/share/{subscription_uuid}/")
    suspend fun getTorriLinConfiguration(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, TorriLinConfigurationResponse>

    @POST("torrilin/share/{subscription_uuid}/")
    suspend fun shareGb(
        @Path("subscription_uuid") subscriptionUuid: String,
        @Body shareGbBody: ShareGbBody
    ): Either<VoidMarker, ShareGbResponse>

    /**
     * History has a separate torrilin/history/ path but uses the same subscription uuid.
     */
    @GET("torrilin/history/{subscription_uuid}/")
    suspend fun getTorriLinHistory(@Path("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, List<TorriLinHistoryItemResponse>>

    @GET("marketing/agreements/")
    suspend fun getAgreements(): Either<VoidMarker, List<AgreementResponse>>

    /**
     * Posting a TwoFactorAuthenticationMethodBody returns a list of method responses, not a single
     * item.
     */
    @POST("tfa/setup-otp/")
    suspend fun setupTwoFactorOtp(@Body body: TwoFactorAuthenticationMethodBody): Either<VoidMarker, List<TwoFactorAuthenticationMethodResponse>>

    /**
     * The three device calls share devices/: registerDevice posts without an id, while get and
     * delete put deviceId in the path.
     */
    @GET("devices/{device_id}/")
    suspend fun getDevice(@Path("device_id") deviceId: String): Either<VoidMarker, PushNotificationsConfigResponse>

    @POST("devices/")
    suspend fun registerDevice(@Body body: RegisterDeviceBody): Either<VoidMarker, PushNotificationsConfigResponse>

    @DELETE("devices/{device_id}/")
    suspend fun unregisterDevice(@Path("device_id") deviceId: String): Either<VoidMarker, Unit>

    /**
     * Declared as a POST without a body even though the name starts with get, so Retrofit sends an
     * empty request body.
     */
    @POST("chat/")
    suspend fun getChatParams(): Either<VoidMarker, ChatParamsResponse>

    /**
     * Also a bodiless POST with no parameters.
     */
    @POST("mobywatel/start-session/")
    suspend fun startMObywatelSession(): Either<VoidMarker, StartMObywatelSessionResponse>

    /**
     * Returns a TwoFactorAuthenticationVerificationResponse, not an AuthorizationResponse; that
     * type comes only from verifyTwoFactorOtp.
     */
    @POST("tfa/request-otp/")
    suspend fun requestTwoFactorOtp(@Body body: TwoFactorAuthenticationRequestCodeBody): Either<VoidMarker, TwoFactorAuthenticationVerificationResponse>

    /**
     * Returns the same AuthorizationResponse type as requestAccessToken and AuthorizationRxApi.
     */
    @POST("tfa/verify-otp/")
    suspend fun verifyTwoFactorOtp(@Body body: TwoFactorAuthenticationVerifyCodeBody): Either<VoidMarker, AuthorizationResponse>
}
