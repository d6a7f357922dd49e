package app.remote

import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.FieldMap as d_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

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
 * Every call returns an Either whose Failure is a VoidMarker (HttpError, NetworkError or
 * UnexpectedError); the functions in NetworkResults turn it into an ErrorEntity. Each {name}
 * placeholder in a path is paired with an argument carrying the same label, so renaming only one
 * side breaks the request.
 */
internal interface RemoteApi {

    @f_2("me/invoices/")
    suspend fun getInvoices(): Either<VoidMarker, List<InvoiceResponse>>

    /**
     * Returns the raw OkHttp ResponseBody instead of a parsed model, so the PDF bytes reach the
     * caller unchanged. The caller must read and close it, because an unclosed OkHttp body keeps
     * its connection open.
     */
    @f_2("me/invoices/{invoice_id}/download/")
    suspend fun getInvoicePdfFile(@s_2("invoice_id") invoiceId: String): Either<VoidMarker, ResponseBody>

    @f_2("me/")
    suspend fun getMe(): Either<VoidMarker, ProfileResponse.UserResponse>

    @f_2("me/profile/")
    suspend fun getMyProfile(): Either<VoidMarker, ProfileResponse>

    @o_2("account/one_time_login/")
    suspend fun requestOneTimeLogin(@a_2 body: PasswordResetRequestBody): Either<VoidMarker, OneTimeLoginResponse>

    /**
     * Uses the same path as AuthorizationRxApi.requestAccessToken. The map has the shape
     * OAuthRequestFactory.buildParams returns: client_id and scope plus the caller's pairs.
     */
    @o_2("oauth2/access_token/")
    @e_2
    suspend fun requestAccessToken(@d_2 params: Map<String, String>): Either<VoidMarker, AuthorizationResponse>

    @f_2("mgm/invite/")
    suspend fun getMgmInvite(): Either<VoidMarker, MgmInviteResponse>

    @f_2("mgm/crew/")
    suspend fun getMgmCrewMembers(): Either<VoidMarker, List<YourCrewMemberResponse>>

    @f_2("me/subscriptions/primary/")
    suspend fun getPrimarySubscription(): Either<VoidMarker, SubscriptionResponse>

    /**
     * Only this call and updateOrder use this annotation together with a body. The subscription
     * uuid goes in the path and the new setting in ChangeTaltaZoBody.
     */
    @p_2("me/subscriptions/{subscription_uuid}/taltazo/")
    suspend fun changeTaltaZo(
        @s_2("subscription_uuid") subscriptionUuid: String,
        @a_2 changeTaltaZoBody: ChangeTaltaZoBody
    ): Either<VoidMarker, SubscriptionResponse.TaltaZoResponse>

    @f_2("me/subscriptions/primary/mgm/")
    suspend fun getSubscriptionMgm(): Either<VoidMarker, MgmResponse>

    /**
     * Success carries Unit, so callers get no updated subscription back and must fetch it again to
     * see the change.
     */
    @o_2("me/subscriptions/primary/")
    suspend fun changePrimarySubscription(@a_2 primarySubscriptionUpdate: ChangePrimarySubscriptionRequestBody): Either<VoidMarker, Unit>

    @f_2("me/subscriptions/")
    suspend fun getMySubscriptions(): Either<VoidMarker, MySubscriptionsResponse>

    @f_2("me/subscriptions/{subscription_uuid}/regular_topup/")
    suspend fun getSubscriptionProducts(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, SubscriptionProductsResponse>

    @f_2("me/subscriptions/{subscription_uuid}/coupons/")
    suspend fun getCoupons(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, CouponContentResponse>

    @o_2("me/subscriptions/{subscription_uuid}/coupons/")
    suspend fun postCoupon(
        @s_2("subscription_uuid") subscriptionUuid: String,
        @a_2 body: CouponCodeBody
    ): Either<VoidMarker, PostCouponResponse>

    @b_2("me/subscriptions/{subscription_uuid}/coupons/{coupon_code}/")
    suspend fun deleteCoupon(
        @s_2("subscription_uuid") subscriptionUuid: String,
        @s_2("coupon_code") code: String
    ): Either<VoidMarker, Unit>

    @o_2("me/orders/")
    suspend fun createOrder(@a_2 createOrderRequestBody: CreateOrderRequestBody): Either<VoidMarker, OrderResponse>

    @p_2("me/orders/{uuid}/")
    suspend fun updateOrder(
        @s_2("uuid") uuid: String,
        @a_2 body: UpdateOrderRequestBody
    ): Either<VoidMarker, OrderResponse>

    @f_2("me/orders/{uuid}/")
    suspend fun getOrder(@s_2("uuid") orderUuid: String): Either<VoidMarker, OrderResponse>

    @o_2("me/orders/{uuid}/status/")
    suspend fun updateOrderStatus(
        @s_2("uuid") orderUuid: String,
        @a_2 body: OrderStatusBody
    ): Either<VoidMarker, OrderStatusResponse>

    @o_2("me/orders/{uuid}/checkout/")
    suspend fun checkoutOrder(
        @s_2("uuid") orderUuid: String,
        @a_2 body: CheckoutOrderRequestBody
    ): Either<VoidMarker, CheckoutOrderResultResponse>

    @f_2("me/easypay/")
    suspend fun getPaymentMethod(): Either<VoidMarker, PaymentResponse>

    @b_2("me/easypay/")
    suspend fun deletePaymentMethod(): Either<VoidMarker, Unit>

    @f_2("me/subscriptions/{subscription_uuid}/widget/")
    suspend fun getSubscriptionWidget(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, WidgetInfoResponse>

    /**
     * The three elmelin paths below start at the subscription uuid itself, not under me/ like
     * the other subscription calls.
     */
    @o_2("{subscription_uuid}/elmelin/setup/")
    suspend fun getElmelinSetup(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, ElmelinSetupResponse>

    @o_2("{subscription_uuid}/elmelin/restore-subscription-price-plan/")
    suspend fun restoreRecurringSubscriptionPricePlan(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, CancelPricePlanChangeResponse>

    /**
     * Uses exactly the same annotation, path and query as disableElmelin. enable=false is fixed
     * in the path, so the argument only fills the uuid.
     */
    @p_2("{subscription_uuid}/elmelin/?enable=false")
    suspend fun suspendRecurringSubscription(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, Unit>

    @p_2("{subscription_uuid}/elmelin/?enable=false")
    suspend fun disableElmelin(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, Unit>

    @f_2("me/subscriptions/{subscription_uuid}/offer/")
    suspend fun getSubscriptionOffer(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, SubscriptionOfferResponse>

    /**
     * Reads the same amend path that amendMnpPorting writes to. Keep the two paths in step.
     */
    @f_2("me/porting/{subscription_uuid}/amend/")
    suspend fun getMnpCurrentMobileOperator(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, CurrentMobileOperatorResponse>

    @o_2("me/porting/{subscription_uuid}/amend/")
    suspend fun amendMnpPorting(
        @s_2("subscription_uuid") subscriptionUuid: String,
        @a_2 updatedMobileOperator: CurrentMobileOperatorRequestBody
    ): Either<VoidMarker, Unit>

    /**
     * Each porting action below takes only the subscription uuid and sends no body. Success is
     * reported as Unit.
     */
    @o_2("me/porting/{subscription_uuid}/cancel/")
    suspend fun mnpCancelPorting(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, Unit>

    @o_2("me/porting/{subscription_uuid}/restart/")
    suspend fun mnpRestart(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, Unit>

    @o_2("me/porting/{subscription_uuid}/assign-new/")
    suspend fun mnpAssignNew(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, Unit>

    @o_2("me/porting/{subscription_uuid}/confirm/")
    suspend fun mnpConfirm(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, Unit>

    @f_2("nosps/")
    suspend fun getMnpMobileOperators(): Either<VoidMarker, List<MobileOperatorResponse>>

    @f_2("inbox-messages/{message_uuid}/")
    suspend fun getInboxMessageByUuid(@s_2("message_uuid") messageUUid: String): Either<VoidMarker, InboxMessageResponse>

    @o_2("inbox-messages/{message_uuid}/read/")
    suspend fun markInboxMessageRead(@s_2("message_uuid") messageUUid: String): Either<VoidMarker, Unit>

    /**
     * categorySlug is nullable and is sent under the label category. The response is a content
     * wrapper rather than a plain list.
     */
    @f_2("inbox-messages/")
    suspend fun getInboxMessages(@t_2("category") categorySlug: String?): Either<VoidMarker, InboxMessagesContentResponse>

    @f_2("inbox-messages-count/")
    suspend fun getInboxCategoryCounts(): Either<VoidMarker, List<InboxCategoryResponse>>

    /**
     * Shares its path with shareGb. Only the annotation and the ShareGbBody argument tell the two
     * requests apart.
     */
    @f_2("torrilin/share/{subscription_uuid}/")
    suspend fun getTorriLinConfiguration(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, TorriLinConfigurationResponse>

    @o_2("torrilin/share/{subscription_uuid}/")
    suspend fun shareGb(
        @s_2("subscription_uuid") subscriptionUuid: String,
        @a_2 shareGbBody: ShareGbBody
    ): Either<VoidMarker, ShareGbResponse>

    @f_2("torrilin/history/{subscription_uuid}/")
    suspend fun getTorriLinHistory(@s_2("subscription_uuid") subscriptionUuid: String): Either<VoidMarker, List<TorriLinHistoryItemResponse>>

    @f_2("marketing/agreements/")
    suspend fun getAgreements(): Either<VoidMarker, List<AgreementResponse>>

    /**
     * Two-factor calls: setup returns the available methods, request asks for a code, and verify
     * exchanges the code for tokens.
     */
    @o_2("tfa/setup-otp/")
    suspend fun setupTwoFactorOtp(@a_2 body: TwoFactorAuthenticationMethodBody): Either<VoidMarker, List<TwoFactorAuthenticationMethodResponse>>

    /**
     * getDevice and unregisterDevice use the same devices/{device_id}/ path, while registerDevice
     * posts to the collection path.
     */
    @f_2("devices/{device_id}/")
    suspend fun getDevice(@s_2("device_id") deviceId: String): Either<VoidMarker, PushNotificationsConfigResponse>

    @o_2("devices/")
    suspend fun registerDevice(@a_2 body: RegisterDeviceBody): Either<VoidMarker, PushNotificationsConfigResponse>

    @b_2("devices/{device_id}/")
    suspend fun unregisterDevice(@s_2("device_id") deviceId: String): Either<VoidMarker, Unit>

    @o_2("chat/")
    suspend fun getChatParams(): Either<VoidMarker, ChatParamsResponse>

    @o_2("mobywatel/start-session/")
    suspend fun startMObywatelSession(): Either<VoidMarker, StartMObywatelSessionResponse>

    @o_2("tfa/request-otp/")
    suspend fun requestTwoFactorOtp(@a_2 body: TwoFactorAuthenticationRequestCodeBody): Either<VoidMarker, TwoFactorAuthenticationVerificationResponse>

    /**
     * Returns AuthorizationResponse, the same type as requestAccessToken, so a verified code ends
     * in the same token handling.
     */
    @o_2("tfa/verify-otp/")
    suspend fun verifyTwoFactorOtp(@a_2 body: TwoFactorAuthenticationVerifyCodeBody): Either<VoidMarker, AuthorizationResponse>
}
