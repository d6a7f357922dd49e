/*
 * Runs one of several deferred jobs chosen by kind against the target passed in, and returns the
 * built object or Unit. Kind 0 assembles the network and remote-API graph for an application and
 * wraps it in an SdkComponent. Kinds 1 to 5 do the following in turn: read an image URL, send a
 * default request to a history view model, build an activity-result observer for a fragment, build
 * a dashboard model from fragment arguments, and push a contacts wish into an activity's event
 * channel. Every other kind builds an observer for a top-up activity. The target's type must match
 * the kind, because each branch casts it with as, which throws ClassCastException on a mismatch.
 */
package app.core

import android.os.Build
import app.dashboard.DashboardFragment
import app.dashboard.InitialDataArgs
import app.di3.AppDependencies
import app.di3.SdkComponent
import app.torrilin.history.HistoryRequest
import app.home.section.SubscriptionContext
import app.soldero.SoldeRoFragment
import app.local.LocalStore as LocalStorage
import app.mgm.invite.AllowContactsAccessWish
import app.pricing.DashboardPresentationModel
import app.pricing.InitialState
import app.ui2.ResourceProvider
import app.viewstate.ActivityResultLifecycleObserver
import bits.BitOps
import com.soltevio.remote.model.agreements.AgreementsRemoteImpl_Factory
import com.soltevio.remote.model.auth.AuthorizationRemoteImpl_Factory
import com.soltevio.remote.model.auth.twoFactor.TwoFactorAuthenticationRemoteImpl_Factory
import com.soltevio.remote.model.chat.ChatRemoteImpl_Factory
import com.soltevio.remote.model.coupons.CouponRemoteImpl_Factory
import com.soltevio.remote.model.torriLin.TorriLinRemoteImpl_Factory
import com.soltevio.remote.model.soldeRo.SoldeRoRemoteImpl_Factory
import com.soltevio.remote.model.invoices.InvoicesRemoteImpl_Factory
import com.soltevio.remote.model.kyc.KnowYourCustomerRemoteImpl_Factory
import com.soltevio.remote.model.mgm.MgmRemoteImpl_Factory
import com.soltevio.remote.model.mnp.MnpRemoteImpl_Factory
import com.soltevio.remote.model.notifications.PushNotificationsRemoteImpl_Factory
import com.soltevio.remote.model.orders.OrderRemoteImpl_Factory
import com.soltevio.remote.model.payment.PaymentMethodRemoteImpl_Factory
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl_Factory
import com.soltevio.remote.model.subscription.recurring.RecurringSubscriptionRemoteImpl_Factory
import com.soltevio.remote.model.user.UserRemoteImpl_Factory
import com.soltevio.remote.model.widget.WidgetRemoteImpl_Factory
import com.soltevio.ui.common.ComposeImageView
import com.soltevio.ui.torriLin.history.HistoryViewModel
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity
import dagger.internal.DoubleCheck
import events.EventChannel
import graph.DependencyGraphBuilder
import app.inject.Memoizer
import okhttp3.OkHttpClient
import logging.LoggingInterceptorFactory
import net.ralmero.ApiServiceProvider
import net.ralmero.ConverterApiProvider
import net.ralmero.MoshiProvider
import net.ralmero.OkHttpClientProvider
import net.ralmero.SessionProvider
import net.ralmero.SwitchProvider
import net.ralmero.TlsProviders
import network.RetrofitBuilderFactory
import platform.HttpClientFactory
import providers.AuthHttpClientFactory
import providers.HeaderInterceptorFactory
import validation.PhoneNumberValidator

// Deferred initializer whose result depends on kind.
internal class ComponentFactory(
    private val kind: Int,
    private val target: Any
) : () -> Any? {

    /**
     * When this is passed to lazy, as BaseApplication does, lazy runs it only on first access and
     * caches the result, so a branch's work happens once per Lazy.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // Kind 0 expects the application itself. Both reads below go through the same
                // Lazy, so dependencies and componentDependencies are the same cached object, and
                // reading it here forces firstComponent to be built before this graph.
                val application = this.target as BaseApplication
                val dependencies = application.firstComponent.value as AppDependencies
                val componentDependencies = application.firstComponent.value as AppDependencies
                // A single TlsProviders instance, built with both arguments null, is shared by
                // every network provider below.
                val networkModule = TlsProviders(null, null)
                // The graph is filled field by field, and each assignment reads fields set above
                // it. If a line is moved above its inputs, it reads a field before that field is
                // assigned.
                val graph = DependencyGraphBuilder()
                graph.configProvider = DependencyGraphBuilder.ConfigProvider(componentDependencies)
                // DoubleCheck.provider caches the first instance its factory creates, so each
                // wrapped binding acts as a single instance within this graph. Bindings that are
                // not wrapped, such as configProvider, get no caching from DoubleCheck.
                graph.headerInterceptorProvider =
                    DoubleCheck.provider(HeaderInterceptorFactory(networkModule, graph.configProvider))
                graph.loggingInterceptorProvider =
                    DoubleCheck.provider(LoggingInterceptorFactory(networkModule, graph.configProvider))
                graph.authStorageProvider = DependencyGraphBuilder.AuthStorageProvider(componentDependencies)
                graph.authInterceptorProvider =
                    DoubleCheck.provider(AuthInterceptorFactory(5, graph.authStorageProvider))
                val authClientProvider =
                    DoubleCheck.provider(AuthHttpClientFactory(networkModule, graph.configProvider, 7))
                graph.oAuthRequestFactoryProvider =
                    DoubleCheck.provider(HttpClientFactory(graph.authStorageProvider, authClientProvider))
                graph.tokenStoreProvider = DependencyGraphBuilder.TokenStoreProvider(componentDependencies)
                graph.serializerProvider = DoubleCheck.provider(BitOps(networkModule))
                graph.converterFactoryProvider =
                    DoubleCheck.provider(MoshiProvider(networkModule, graph.serializerProvider))
                // This client carries the header, logging and auth interceptors but no
                // authenticator. It backs only the Retrofit that authenticatorProvider uses.
                val authHttpClientProvider = Memoizer.memoize<OkHttpClient>(
                    SwitchProvider(
                        networkModule,
                        graph.headerInterceptorProvider,
                        graph.loggingInterceptorProvider,
                        graph.authInterceptorProvider
                    )
                )
                val authRetrofitProvider = DoubleCheck.provider(
                    ConverterApiProvider(
                        networkModule,
                        graph.configProvider,
                        graph.converterFactoryProvider,
                        authHttpClientProvider
                    )
                )
                // The authenticator depends on authRetrofitProvider and not on
                // okHttpClientProvider. That lets the main client below take the authenticator
                // without a dependency cycle.
                val authenticatorProvider = DoubleCheck.provider(
                    RetrofitBuilderFactory(
                        graph.oAuthRequestFactoryProvider,
                        graph.authStorageProvider,
                        graph.tokenStoreProvider,
                        authRetrofitProvider
                    )
                )
                // The main client has the same three interceptors as the auth client plus the
                // authenticator, and it is the client fed into apiServiceProvider.
                graph.okHttpClientProvider = DoubleCheck.provider(
                    OkHttpClientProvider(
                        networkModule,
                        graph.headerInterceptorProvider,
                        graph.loggingInterceptorProvider,
                        graph.authInterceptorProvider,
                        authenticatorProvider
                    )
                )
                val moshiProvider = DoubleCheck.provider(SessionProvider())
                // Every remote below is created from apiServiceProvider alone, except
                // authorizationRemoteProvider, which also takes the OAuth request factory, and
                // orderRemoteProvider, which also takes the serializer and order data.
                graph.apiServiceProvider = DoubleCheck.provider(
                    ApiServiceProvider(
                        networkModule,
                        graph.configProvider,
                        graph.okHttpClientProvider,
                        moshiProvider,
                        graph.converterFactoryProvider
                    )
                )
                graph.agreementsRemoteProvider =
                    DoubleCheck.provider(AgreementsRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.authorizationRemoteProvider = DoubleCheck.provider(
                    AuthorizationRemoteImpl_Factory.create(graph.apiServiceProvider, graph.oAuthRequestFactoryProvider)
                )
                graph.chatRemoteProvider = DoubleCheck.provider(ChatRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.torriLinRemoteProvider =
                    DoubleCheck.provider(TorriLinRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.soldeRoRemoteProvider =
                    DoubleCheck.provider(SoldeRoRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.invoicesRemoteProvider =
                    DoubleCheck.provider(InvoicesRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.knowYourCustomerRemoteProvider =
                    DoubleCheck.provider(KnowYourCustomerRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.couponRemoteProvider =
                    DoubleCheck.provider(CouponRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.mgmRemoteProvider = DoubleCheck.provider(MgmRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.mnpRemoteProvider = DoubleCheck.provider(MnpRemoteImpl_Factory.create(graph.apiServiceProvider))
                // OrderDataProvider reads from the same dependencies object. It is passed only to
                // the order remote and is not stored on the graph.
                val orderDataProvider = DependencyGraphBuilder.OrderDataProvider(componentDependencies)
                graph.orderRemoteProvider = DoubleCheck.provider(
                    OrderRemoteImpl_Factory.create(graph.apiServiceProvider, graph.serializerProvider, orderDataProvider)
                )
                graph.paymentMethodRemoteProvider =
                    DoubleCheck.provider(PaymentMethodRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.pushNotificationsRemoteProvider =
                    DoubleCheck.provider(PushNotificationsRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.subscriptionRemoteProvider =
                    DoubleCheck.provider(SubscriptionRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.recurringSubscriptionRemoteProvider =
                    DoubleCheck.provider(RecurringSubscriptionRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.userRemoteProvider = DoubleCheck.provider(UserRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.widgetRemoteProvider =
                    DoubleCheck.provider(WidgetRemoteImpl_Factory.create(graph.apiServiceProvider))
                graph.twoFactorAuthenticationRemoteProvider =
                    DoubleCheck.provider(TwoFactorAuthenticationRemoteImpl_Factory.create(graph.apiServiceProvider))
                // Each invoke creates new validator, local storage and resource-provider instances
                // and passes them alongside the shared dependencies and the filled graph.
                return SdkComponent(
                    PhoneNumberValidator(10),
                    LocalStorage(),
                    ResourceProvider(5),
                    dependencies,
                    graph
                )
            }

            // Kind 1 has no side effects and returns whatever url the image view currently holds.
            1 -> {
                val imageView = this.target as ComposeImageView
                return imageView.url
            }

            // Kind 2 passes HistoryRequest.Default to the view model's handle and returns Unit, so
            // callers get no value back.
            2 -> {
                val viewModel = this.target as HistoryViewModel
                viewModel.handle(HistoryRequest.Default)
                return Unit
            }

            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this branch must run after attachment. The observer links the activity's result
            // registry to the fragment's handleActivityResult, with the constant 99999 passed as
            // given.
            3 -> {
                val fragment = this.target as SoldeRoFragment
                return ActivityResultLifecycleObserver(
                    fragment.requireActivity().activityResultRegistry,
                    99999,
                    fragment::handleActivityResult
                )
            }

            // Fragment arguments may be null. In that case initialData is null and the model
            // starts from InitialState(null).
            4 -> {
                val fragment = this.target as DashboardFragment
                val initialData = fragment.arguments?.let {
                    // On API 33 and later the value comes from InitialDataArgs and is cast with
                    // as, so a non-null value of another type throws. On older versions, as? turns
                    // a missing or mismatched ARG_INITIAL_DATA entry into null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        InitialDataArgs.getInitialData(it) as SubscriptionContext?
                    } else {
                        it.getSerializable("ARG_INITIAL_DATA") as? SubscriptionContext
                    }
                }
                // The state is set before the model is returned, so callers never receive a model
                // without its initial state.
                val model = DashboardPresentationModel()
                model.state = InitialState(initialData)
                return model
            }

            // Kind 5 reads the activity's eventChannel.value, emits AllowContactsAccessWish into
            // it and returns Unit.
            5 -> {
                val activity = this.target as InviteCrewMemberActivity
                val channel = activity.eventChannel.value
                channel.accept(AllowContactsAccessWish)
                return Unit
            }

            else -> {
                // Any kind above 5 or below 0 lands here and needs a TopUpPackageActivity target.
                // Unlike kind 3, it uses the activity's own result registry and passes 2814
                // instead of 99999.
                val activity = this.target as TopUpPackageActivity
                return ActivityResultLifecycleObserver(
                    activity.activityResultRegistry,
                    2814,
                    activity::handleActivityResult
                )
            }
        }
    }
}
