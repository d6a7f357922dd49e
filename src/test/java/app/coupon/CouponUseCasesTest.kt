/*
 * Drives the coupon use cases and the coupon center feature against a backend reached through
 * BackendSession, after a username and password login. setUp builds one CouponDelegate over the
 * remote API and shares it among the add, remove and content-loading use cases, so all of them see
 * the same backend state. couponCenter is a factory, so each test builds a fresh feature for the
 * subscription it picks. The feature tests bind it to a scope on an unconfined dispatcher, read
 * its view state or events, then cancel that scope.
 */
package app.coupon

import testing.BackendSession
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AccountStore
import app.api.ContactInfo
import app.auth.login.LoginMethod
import app.core.Either
import app.errormapping.CommonErrorHolder
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.plans.SubscriptionUuid
import app.remote.RemoteApi
import app.usecases.auth.LoginUseCase
import com.soltevio.remote.model.coupons.CouponRemoteImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.data.CouponDelegate
import app.coupon.effect.AskRemoveCouponConfirmationWishMaker
import app.coupon.effect.ConfirmRemoveCouponWishMaker
import app.coupon.effect.CouponCenterContentLoader
import app.coupon.effect.CouponCenterState
import app.coupon.effect.CouponCodeFeature
import app.coupon.effect.CouponWishDependencies
import app.coupon.effect.InputCodeWish
import app.coupon.effect.InputCouponCodeWishMaker
import app.coupon.effect.NavigateToCouponDetailsWishMaker
import app.coupon.effect.ValidateCouponCode
import app.mvi.InitialData
import app.navigation.NavigateBackWishMaker
import app.scheduler.DispatchersProvider
import coupon.content.CouponAvailableContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The coupon center against the backend stand-in, signed in and with the network layer wired by
 * testing.BackendSession: its use cases add and remove a coupon, and its feature loads the content,
 * or shows once that it failed to.
 */
@RunWith(RobolectricTestRunner::class)
class CouponUseCasesTest {
    /**
     * Assigned anew in setUp for each test and stopped in tearDown; the other backend-facing
     * fields are all taken from it.
     */
    private lateinit var backend: BackendSession
    private val application: Application = ApplicationProvider.getApplicationContext()
    private lateinit var accountStore: AccountStore
    private lateinit var remoteApi: RemoteApi
    private lateinit var login: LoginUseCase
    private lateinit var addCoupon: AddCouponUseCase
    private lateinit var removeCoupon: RemoveCouponUseCase
    /**
     * A factory rather than a feature because the subscription uuid is only known after each test
     * has logged in.
     */
    private lateinit var couponCenter: (SubscriptionContext) -> CouponCodeFeature

    @Before
    fun setUp() {
        backend = BackendSession(application)
        accountStore = backend.accountStore
        remoteApi = backend.remoteApi
        login = backend.login
        val texts = backend.texts
        // The single delegate behind every use case and the loader, so a coupon added through
        // addCoupon is the one removeCoupon and the loader see.
        val coupons = CouponDelegate(CouponRemoteImpl(remoteApi), CouponTexts)
        addCoupon = AddCouponUseCase(coupons, ErrorMapper(texts, CommonErrorHolder(texts)))
        removeCoupon = RemoveCouponUseCase(coupons, ErrorMapper(texts, CommonErrorHolder(texts)))
        // The same loader instance goes to the feature itself and to the remove-confirmation and
        // add dependencies below.
        val loader = CouponCenterContentLoader(
            GetCouponContentUseCase(
                coupons, MapToCouponAvailableContent(coupons), MapToCouponOccupiedContent(coupons),
                MapToCouponUnavailableContent(coupons), ErrorMapper(texts, CommonErrorHolder(texts)),
            )
        )
        // Unconfined makes the feature's main dispatcher Dispatchers.Unconfined, so its coroutines
        // start on the test's own thread.
        couponCenter = { subscription ->
            CouponCodeFeature(
                InitialData(subscription, null), Unconfined, loader, NavigateBackWishMaker(),
                ConfirmRemoveCouponWishMaker(loader, removeCoupon), CouponWishDependencies(loader, addCoupon),
                AskRemoveCouponConfirmationWishMaker(), InputCouponCodeWishMaker(ValidateCouponCode()),
                NavigateToCouponDetailsWishMaker(),
            )
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aSubscriptionHoldsOneCouponUntilItIsRemoved() = runBlocking {
        login(LoginMethod.UsernamePasswordMethod("anna@example.com", "secret1"))
        // Uses the account's first subscription; if the call fails, the cast throws
        // ClassCastException and the test fails there.
        val uuid = (remoteApi.getMySubscriptions() as Either.Success).value.subscriptions.first().uuid
        val subscription = SubscriptionContext(SubscriptionUuid(uuid))

        val added = addCoupon.addCoupon(subscription, "WELCOME10") as Either.Success
        assertEquals("Coupon added", added.value.title)
        assertEquals("10 GB for a month", added.value.message)
        assertEquals("Done", added.value.doneAction.value)
        // The backend's validation error reaches the screen as its message.
        val second = addCoupon.addCoupon(subscription, "FRIEND5") as Either.Failure
        assertEquals("A coupon is already active.", second.error.message)

        // The coupon to remove is named by its code, not by an id.
        assertEquals(Either.Success(Unit), removeCoupon.removeCoupon(subscription, "WELCOME10"))
        // The code refused above now succeeds, with "5 GB" as its message.
        assertEquals("5 GB", (addCoupon.addCoupon(subscription, "FRIEND5") as Either.Success).value.message)
    }

    @Test
    fun theCouponCenterLoadsItsContentAndEnablesAddingForATypedCode() = runBlocking {
        login(LoginMethod.UsernamePasswordMethod("anna@example.com", "secret1"))
        val uuid = (remoteApi.getMySubscriptions() as Either.Success).value.subscriptions.first().uuid
        val feature = couponCenter(SubscriptionContext(SubscriptionUuid(uuid)))
        // Cancelled at the end of the test, which stops the feature's work started by bind.
        val scope = CoroutineScope(Unconfined.main)
        feature.bind(scope)

        // The view state can be Loading first, so the test waits for the first ContentLoaded, at
        // most 5 seconds, and casts because first returns the base state type.
        val loaded = withTimeout(5000) { feature.viewState().first { it is CouponCenterState.ContentLoaded } } as CouponCenterState.ContentLoaded
        assertEquals("Add a coupon", loaded.contentData.header)
        val available = loaded.contentData.couponContent as CouponAvailableContent
        assertEquals("Add", available.addCouponAction.label)
        // With no code typed yet, the add action is disabled.
        assertEquals(false, available.addCouponAction.enabled)

        // The typed code loses its spaces, and a code makes the add button usable.
        feature.onWish(InputCodeWish(" welcome 10 "))
        // first skips states whose input is still empty, so the state emitted before the wish is
        // applied is passed over; e.g. " welcome 10 " ends up as "welcome10".
        val typed = withTimeout(5000) {
            feature.viewState().map { ((it as CouponCenterState.ContentLoaded).contentData.couponContent as CouponAvailableContent) }
                .first { it.inputCodeAction.input.isNotEmpty() }
        }
        assertEquals("welcome10", typed.inputCodeAction.input)
        assertEquals(true, typed.addCouponAction.enabled)
        scope.cancel()
    }

    @Test
    fun aCouponCenterThatFailsToLoadShowsTheErrorOnce() = runBlocking {
        login(LoginMethod.UsernamePasswordMethod("anna@example.com", "secret1"))
        // The coupons of a subscription the backend doesn't know fail each time they are asked for.
        val feature = couponCenter(SubscriptionContext(SubscriptionUuid("no-such-subscription")))
        val scope = CoroutineScope(Unconfined.main)
        feature.bind(scope)
        var errors = 0
        // Launched in runBlocking's scope; it counts every event the feature emits, whatever its
        // kind.
        val shown = launch { feature.events().collect { errors++ } }
        // Waits up to 3 seconds for a second event, ending early if one arrives; the timeout's
        // null result is ignored, and the assertion below then demands exactly one.
        withTimeoutOrNull(3000) { while (errors < 2) delay(50) }
        // runBlocking waits for its children, so the collector is cancelled or the test would not
        // return while the events flow stays open.
        shown.cancel()
        scope.cancel()
        assertEquals(1, errors)
        // With loading failed, the state never leaves Loading; it is compared through its
        // toString.
        assertEquals("Loading", feature.viewState().value.toString())
    }

    /** Runs the feature where its flows resume, so the test thread needs no looper. */
    private object Unconfined : DispatchersProvider() {
        /**
         * Work dispatched to main runs at once in the caller's thread until its first suspension.
         */
        override val main: CoroutineDispatcher = Dispatchers.Unconfined
    }

    /** The coupon screen's texts, as the app's resources give them. */
    private object CouponTexts : ContactInfo {
        override fun getCouponStore() = "Coupons"
        override fun getCouponChannel() = "Details"
        /**
         * "Done" is the one value here that reappears in the assertions, as the added coupon's
         * done action.
         */
        override fun getCouponCurrency() = "Done"
        override fun getCouponLocale() = "%s"
        override fun getCouponBaseUrl() = "Valid until"
    }
}
