/*
 * Wires a real order remote over HTTP to a local backend, signs in for a bearer token, then pays a
 * created order from the wallet. The test checks both the use case's finish result and the order
 * status the backend reports afterwards. setUp must run first: it starts the backend and points
 * the app.api.url property at it before PredefinedEnvironment is built, and tearDown stops the
 * server after each test.
 */
package app.checkout

import app.api.OrderFramework
import app.core.Either
import app.data.OrderRepository
import app.errormapping.CommonErrorHolder
import app.errormapping.ErrorMapper
import app.network.api.ClientInfo
import app.payment.checkout.BasketEntity
import app.payment.checkout.CheckoutIdentifiers
import app.payment.checkout.OrderStatus
import app.payment.checkout.PaymentErrorEntity
import app.payment.checkout.TransferOutcome
import app.payment.checkout.PaymentMethodEntity.PaymentMethodSlug
import app.pricing.Price
import app.remote.ApiConfig
import app.remote.RemoteApi
import app.remote.TokenNormalizer
import backend.BackendStandIn
import bits.BitOps
import checkout.CheckoutResult
import checkout.CheckoutStage
import checkout.FinishStageResult
import com.soltevio.remote.model.orders.OrderRemoteImpl
import dagger.internal.Provider
import environment.PredefinedEnvironment
import events.EventStore
import kotlinx.coroutines.runBlocking
import net.ralmero.ApiServiceProvider
import net.ralmero.MoshiProvider
import net.ralmero.SessionProvider
import net.ralmero.TlsProviders
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import providers.HeaderInterceptorFactory
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Pays an order from the wallet balance through CheckoutOrderUseCase, against the backend stand-in,
 * with the order remote as ComponentFactory builds it and the base URL from the app.api.url setting.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutOrderUseCaseTest {
    private val backend = BackendStandIn()
    private lateinit var remote: OrderRemoteImpl
    private lateinit var checkout: CheckoutOrderUseCase

    @Before
    fun setUp() {
        // The port that start returns goes into the URL. The property is set before the
        // environment is created so that getApiUrl sees the local server.
        System.setProperty("app.api.url", "http://127.0.0.1:${backend.start(0)}")
        val environment = PredefinedEnvironment()
        val config = ApiConfig(environment.getApiUrl(), "test-agent", environment.getClientId(), false, { "pl" }, { "device-1" })
        val module = TlsProviders(null, null)
        val configProvider = Provider { config }
        val headers = HeaderInterceptorFactory(module, configProvider).get()
        // Signed in as the stand-in's first account; the token goes on every call.
        val token = signIn(config.apiBaseUrl, "anna@example.com", "secret1")
        // The token interceptor is added after the header interceptor. Its header() call replaces
        // any Authorization header set earlier on the request.
        val client = OkHttpClient.Builder().addInterceptor(headers)
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val converter = Provider<Converter.Factory> { MoshiProvider(module, BitOps(module)).get() }
        val callAdapter = Provider { SessionProvider().get() as CallAdapter.Factory }
        val remoteApi: RemoteApi = ApiServiceProvider(module, configProvider, { client }, callAdapter, converter).get()
        // The TokenNormalizer throws if it is ever called, so the test fails at once if the
        // balance payment path asks for a payment setup.
        remote = OrderRemoteImpl(remoteApi, BitOps(module).get(), TokenNormalizer { error("no payment setup on a balance payment") })
        val texts = object : ClientInfo {
            override fun getClientId() = "Something went wrong."
            override fun getClientScope() = "No connection"
            override fun getClientSecret() = "Check your connection."
        }
        checkout = CheckoutOrderUseCase(OrderRepository(remote, NoShop), ErrorMapper(texts, CommonErrorHolder(texts)), CheckoutOrderMapper())
    }

    /**
     * Stopping the backend after each test means the next setUp starts a fresh server on a new
     * port.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun anOrderPaidFromTheBalanceEndsInTheBackendsSuccess() = runBlocking {
        // Casting to Either.Success makes a failed order creation fail the test with a
        // ClassCastException rather than an assertion message.
        val order = (remote.createOrder(BasketEntity("package", null, "data-5gb", null, null, null)) as Either.Success).value
        // The identifiers take the created order's uuid, the wallet slug and a price of 15.00
        // given as a string.
        val identifiers = CheckoutIdentifiers(order.uuid, PaymentMethodSlug.Wallet, Price("15.00"))

        val result = checkout.performPayment(CheckoutStage.StartStage(identifiers, EventStore()))

        // Any stage result other than FinishStageResult fails the test here by a
        // ClassCastException.
        val paid = (result.stageResult as FinishStageResult).either
        assertEquals(Either.Success(CheckoutResult.CheckoutSuccess("Paid", "Paid from your balance.", "")), paid)
        // Reading the order back checks that the backend itself recorded the payment, not just the
        // use case's answer.
        assertEquals(Either.Success(OrderStatus.Success), remote.getOrderStatus(order.uuid.uuid, ""))
    }

    /**
     * Posts a password-grant form to oauth2/access_token/ under the base URL and reads
     * access_token from the JSON body. It uses a plain client without the test's interceptors and
     * relies on baseUrl ending in a slash. use closes the response, and a missing body throws
     * through !!.
     */
    private fun signIn(baseUrl: String, username: String, password: String): String {
        val form = FormBody.Builder().add("grant_type", "password").add("username", username).add("password", password).build()
        val request = Request.Builder().url("${baseUrl}oauth2/access_token/").post(form).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("access_token") }
    }

    /** The shop side of an order; paying from the balance reads none of it. */
    private object NoShop : OrderFramework {
        override fun getTransactionNotCompletedMessage() = error("not used")
        override fun getVerifyingPaymentHeader() = error("not used")
        override fun getDialogCancelButton() = error("not used")
        override fun getTryExitPaymentMessage() = error("not used")
        override fun getDialogExitButton() = error("not used")
        override fun getPaymentCompleteMessage() = error("not used")
        override fun getDialogExitTitle() = error("not used")
        override suspend fun registerPayment(transactionId: String): Either<PaymentErrorEntity, TransferOutcome> = error("not used")
        override fun getDialogExitMessage() = error("not used")
        override fun getWebViewBackButton() = error("not used")
    }
}
