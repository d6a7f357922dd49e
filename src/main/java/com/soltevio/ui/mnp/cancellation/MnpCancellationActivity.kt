/*
 * Shows the MNP cancellation screen inside the empty-list layout and turns each FormState into an
 * inflated form. onCreate injects fields, binds presenter and navigator to the lifecycle along
 * with a model factory, then binds views and the toolbar. render branches on the state type. The
 * form's primary button stays disabled until its switch is checked, and its clicks go as Unit into
 * eventChannel, which cancelRequests returns.
 */
package com.soltevio.ui.mnp.cancellation

import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.soltevio.R
import app.di4.ActivityComponentImpl as ActivityComponent
import databinding.LayoutMnpCancellationEmptyBinding
import app.home.section.SubscriptionContext
import app.injection.appComponent
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableGroup
import events.EventChannel as EventSubject
import uikit.rootView
import invoices2.showScene as inflateContents
import uikit.setupToolbar
import app.util2.showErrorSnackbar as showToastError
import javax.inject.Inject
import layouts.MviEmptyListBinding
import mnp.cancellation.UnexpectedErrorState as ErrorState
import mnp.cancellation.Loading as FormState
import mnp.cancellation.Initial as IdleState
import mnp.cancellation.MnpCancellationModel
import mnp.cancellation.MnpCancellationPresenter
import mnp.cancellation.CancellationState as MnpCancellationState
import mnp.cancellation.LoadingView as MnpCancellationView
import modules.InjectionModule as ActivityModule
import app.navigation4.AppNavigator as Navigator
import presentation.bindViewModelDefaults as setPresenter
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign

class MnpCancellationActivity : BaseActivity(R.layout.mvi_empty_list), MnpCancellationView {

    @Inject
    internal lateinit var presenter: MnpCancellationPresenter

    @Inject
    internal lateinit var navigator: Navigator

    /**
     * Builds the presentation model, for the subscription of ARG_INITIAL_DATA, when no saved one is
     * restored.
     */
    @Suppress("DEPRECATION")
    private val backHandler = { MnpCancellationModel(intent.getSerializableExtra("ARG_INITIAL_DATA") as SubscriptionContext) }

    private lateinit var binding: MviEmptyListBinding

    /**
     * One channel for the activity's whole life; every FormState render feeds its new button's
     * clicks into it.
     */
    val eventChannel: EventSubject<Unit> by lazy { EventSubject<Unit>() }

    override fun cancelRequests() = eventChannel

    /**
     * Holds the click subscription and is cleared before each new one is added, so repeated
     * renders never stack subscriptions on eventChannel.
     */
    private val subscriptions by lazy { DisposableGroup() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = appComponent(this)
        // Runs before setPresenter, which is handed the lateinit presenter and navigator that
        // throw until injected.
        ActivityComponent(ActivityModule(7), appComponent).inject(this)

        lifecycle.setPresenter(presenter, navigator, createPresentationModel = backHandler)

        // render reads binding, so it must be assigned before any FormState arrives.
        binding = MviEmptyListBinding.bind(rootView)
        setupToolbar(binding.appBar.toolbar)
        binding.appBar.toolbar.title = getString(R.string.mnp_cancel_toolbar_title)
    }

    override fun render(state: MnpCancellationState) {
        when (state) {
            is ErrorState -> showToastError(state.error)

            is FormState -> {
                val view: View = binding.content.inflateContents(R.layout.layout_mnp_cancellation_empty, null)

                val contentBinding = LayoutMnpCancellationEmptyBinding.bind(view)

                subscriptions.clear()
                subscriptions += contentBinding.primaryButton.clicks().subscribeBy(onNext = eventChannel::accept)

                // Each newly inflated form starts disabled; only a checked switch enables it, and
                // unchecking disables it again.
                contentBinding.primaryButton.isEnabled = false

                contentBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
                    contentBinding.primaryButton.isEnabled = isChecked
                }
            }

            is IdleState -> Unit
        }
    }
}
