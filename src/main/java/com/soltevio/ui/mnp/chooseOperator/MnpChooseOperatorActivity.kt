/*
 * Shows a screen where the user picks a mobile operator and a plan, and acts as a Store: dispatch
 * takes state objects and redraws, while three event channels carry user input back out. onCreate
 * injects the presenter and navigator, binds them to the lifecycle and sets up the toolbar. The
 * binding must exist before dispatch runs, since dispatch reads sceneRoot from it. Content states
 * inflate a scene with two spinners and a continue button, whose selections and clicks feed the
 * channels. Errors go to dialogs, with one exception type given its own message.
 */
package com.soltevio.ui.mnp.chooseOperator

import base.BaseActivity
import databinding.ViewChooseOperatorBinding
import app.injection.appComponent
import app.di4.ActivityComponentImpl
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import events.EventChannel
import modules.InjectionModule
import presentation.bindViewModelDefaults
import app.listeners.OperatorTouchListener
import app.listeners.PlanTouchListener
import app.navigation4.AppNavigator
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import androidx.transition.Fade as ViewInflater
import app.session.ContentState
import app.session.ContentState.ChooseOperatorData.SelectionOption
import app.session.EmptyState
import app.session.LoadingState
import app.session.MnpChooseOperatorPresentationModel.DroplistItemNotSelectedException
import app.session.OperatorSelectionViewModel
import app.session.Store
import app.auth.ui.SwitchedThunk
import app.session.StoreAction
import app.session.UnexpectedError
import databinding.ActivityInvoicesBinding as ActivityMnpChooseOperatorBinding
import app.util2.ItemListAdapter
import app.contacts.ui.OperatorItemHandler
import invoices2.showLoading as applyDefaultTransition
import invoices2.showScene as applyScene
import uikit.rootView
import uikit.setupToolbar
import app.util2.showErrorDialog
import app.util2.showErrorMessageDialog
import app.view.observe.SpinnerSelectionObservable
import com.soltevio.R
import app.operator.MobileOperator
import app.operator.MobileOperatorOfferType
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

class MnpChooseOperatorActivity :
    BaseActivity(R.layout.activity_mnp_choose_operator),
    Store {
    lateinit var presenter: OperatorSelectionViewModel
    lateinit var navigator: AppNavigator
    private lateinit var binding: ActivityMnpChooseOperatorBinding

    /**
     * Selection events from each spinner reach their channel only while its flag is true; dispatch
     * sets both to false on every state, and nothing in this class sets them true.
     */
    var isPlanSpinnerEnabled = false
    var isOperatorSpinnerEnabled = false
    private val lifecycleHelper = SwitchedThunk(2, this)
    /**
     * Each channel is created lazily on first use, by the Store accessors or by showContent, and
     * that one instance is kept, so emitters and subscribers share it.
     */
    private val operatorPresenterHolder = lazy { EventChannel<SelectionOption<MobileOperator>>() }
    private val planPresenterHolder = lazy { EventChannel<SelectionOption<MobileOperatorOfferType>>() }
    private val detailsPresenterHolder = lazy { EventChannel<Unit>() }
    private val disposables by lazy { DisposableBag() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = appComponent(this)
        // Injection fills presenter and navigator, which the next line reads, so it has to come
        // first.
        ActivityComponentImpl(InjectionModule(7), component).inject(this)

        lifecycle.bindViewModelDefaults(presenter, navigator, lifecycleHelper)

        binding = ActivityMnpChooseOperatorBinding.bind(rootView)
        setupToolbar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.title = getString(R.string.mnp_choose_operator_title)

    }

    /**
     * states() hands out the operator-selection channel, errors() the continue-button channel and
     * events() the plan-selection channel.
     */
    override fun states() = operatorPresenterHolder.value
    override fun errors() = detailsPresenterHolder.value
    override fun events() = planPresenterHolder.value

    private val sceneRoot: FrameLayout get() = binding.sceneRoot
    override fun dispatch(state: StoreAction) {
        isOperatorSpinnerEnabled = false
        isPlanSpinnerEnabled = false
        // The scene is made visible for every state; only UnexpectedError hides it again.
        sceneRoot.visibility = View.VISIBLE

        when (state) {
            is UnexpectedError -> {
                sceneRoot.visibility = View.GONE
                showError(state.error)
            }
            is ContentState.PlainContentState -> showContent(state)
            is ContentState.ContentError -> {
                // A ContentError keeps content on screen: the dialog is shown and the content is
                // redrawn from the same state.
                showError(state.error)
                showContent(state)
            }
            is ContentState.PostLoadingContentState -> {
                sceneRoot.applyDefaultTransition()
            }
            is LoadingState -> Unit
            is EmptyState -> sceneRoot.applyDefaultTransition()
        }
    }

    private fun showError(error: Throwable) = with(binding) {
        // DroplistItemNotSelectedException gets a fixed string resource; any other error is passed
        // whole to showErrorDialog.
        if (error is DroplistItemNotSelectedException) {
            val errorMessage = getString(R.string.mnp_choose_operator_exception_droplist_item_not_selected)
            showErrorMessageDialog(errorMessage)
        } else {
            showErrorDialog(error)
        }
    }

    private fun showContent(state: ContentState) {
        val scene = sceneRoot.applyScene(R.layout.view_choose_operator, ViewInflater(1))
        val content = ViewChooseOperatorBinding.bind(scene)

        val data = state.data
        val operators = data.mobileOperators

        // Adapter, initial selection and touch listener are set only while the spinner has no
        // adapter, so a spinner that already has one keeps its items even if a later state lists
        // other operators.
        if (content.chooseOperatorContinueOperatorSpinner.adapter == null) {
            // Each label is the handler's result cast to String; a non-String result throws
            // ClassCastException.
            content.chooseOperatorContinueOperatorSpinner
                .adapter = ItemListAdapter(this, operators) { OperatorItemHandler(2, this)(it) as String }
            // If no operator equals selectedMobileOperator, indexOfFirst gives -1 and that value
            // goes to setSelection.
            operators.indexOfFirst { it == data.selectedMobileOperator }
                .also(content.chooseOperatorContinueOperatorSpinner::setSelection)

            content.chooseOperatorContinueOperatorSpinner
                .setOnTouchListener(OperatorTouchListener(this))

        }

        val plans = data.offerTypes
        if (content.chooseOperatorContinuePlanSpinner.adapter == null) {
            content.chooseOperatorContinuePlanSpinner
                .adapter = ItemListAdapter(this, plans) { OperatorItemHandler(2, this)(it) as String }

            // Same rule as for operators: a selectedOfferType missing from plans gives position
            // -1.
            plans.indexOfFirst { it == data.selectedOfferType }
                .also(content.chooseOperatorContinuePlanSpinner::setSelection)

            content.chooseOperatorContinuePlanSpinner
                .setOnTouchListener(PlanTouchListener(this))
        }

        // Clearing first drops the subscriptions from the previous showContent, so each click or
        // selection is sent once rather than once per past state; clear, unlike dispose, leaves
        // the bag usable for the new ones.
        disposables.clear()
        disposables += content.chooseOperatorContinueButton.clicks()
            .subscribeBy(onNext = detailsPresenterHolder.value::accept)
        // The adapter item at the selected position is cast to SelectionOption. This relies on
        // ItemListAdapter returning the option objects it was built with.
        disposables += SpinnerSelectionObservable(content.chooseOperatorContinuePlanSpinner)
            .filter { isPlanSpinnerEnabled }
            .map {
                content.chooseOperatorContinuePlanSpinner.adapter.getItem(it)
                    as SelectionOption<MobileOperatorOfferType>
            }
            .subscribeBy(onNext = planPresenterHolder.value::accept)
        // Same path for operators: positions pass only while isOperatorSpinnerEnabled holds, are
        // mapped to the adapter item and pushed to the channel that states() returns.
        disposables += SpinnerSelectionObservable(content.chooseOperatorContinueOperatorSpinner)
            .filter { isOperatorSpinnerEnabled }
            .map {
                content.chooseOperatorContinueOperatorSpinner.adapter.getItem(it)
                    as SelectionOption<MobileOperator>
            }
            .subscribeBy(onNext = operatorPresenterHolder.value::accept)
    }
}
