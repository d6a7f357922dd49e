package com.soltevio.ui.mnp.cancellation

import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.soltevio.R
import components.ActivityComponent
import databinding.LayoutMnpCancellationEmptyBinding
import di.DependencyGraphProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableGroup
import events.EventSubject
import extensions.contentRoot
import extensions.inflateContents
import extensions.setupToolbar
import extensions.showEmptyState
import extensions.showToastError
import javax.inject.Inject
import layouts.MviEmptyListBinding
import mnp.EmptyState
import mnp.ErrorState
import mnp.FormState
import mnp.IdleState
import mnp.cancellation.MnpCancellationPresenter
import mnp.MnpCancellationState
import mnp.MnpCancellationView
import modules.ActivityModule
import navigation.Navigator
import presentation.setPresenter
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign

class MnpCancellationActivity : BaseActivity(R.layout.mvi_empty_list), MnpCancellationView {

    @Inject
    internal lateinit var presenter: MnpCancellationPresenter

    @Inject
    internal lateinit var navigator: Navigator

    /**
     * The lambda reads presenter only when back is pressed, so building it before injection is
     * fine.
     */
    private val backHandler = { presenter.onBackButtonPressed() }

    private lateinit var binding: MviEmptyListBinding

    override val eventChannel: EventSubject<Unit> by lazy { EventSubject<Unit>() }

    private val subscriptions by lazy { DisposableGroup() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = DependencyGraphProvider.getDependencyGraph(this)
        ActivityComponent(ActivityModule(7), appComponent).inject(this)

        lifecycle.setPresenter(presenter, navigator, backPressedHandler = backHandler)

        // render uses this binding, so it must be set in onCreate before any state arrives.
        binding = MviEmptyListBinding.bind(contentRoot())
        setupToolbar(binding.appBar.toolbar)
        binding.appBar.toolbar.title = getString(R.string.mnp_cancel_toolbar_title)
    }

    override fun render(state: MnpCancellationState) {
        when (state) {
            is ErrorState -> showToastError(state.error)

            is FormState -> {
                val view: View = binding.content.inflateContents(R.layout.layout_mnp_cancellation_empty) {}

                val contentBinding = LayoutMnpCancellationEmptyBinding.bind(view)

                // Each FormState binds a fresh view. Clearing first drops the old button's click
                // subscription, so only one is ever active.
                subscriptions.clear()
                subscriptions += contentBinding.primaryButton.clicks().subscribeBy(onNext = eventChannel::onNext)

                // The listener reacts only to later switch changes, so the button stays disabled
                // until the switch is toggled on.
                contentBinding.primaryButton.isEnabled = false

                contentBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
                    contentBinding.primaryButton.isEnabled = isChecked
                }
            }

            is IdleState -> Unit

            is EmptyState -> binding.content.showEmptyState()
        }
    }
}
