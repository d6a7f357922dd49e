/*
 * Runs a code-entry step of top-up with classic views rather than Compose: render swaps the
 * sheet's scene root between a loading layout and an input field, and keeps a blocking loading
 * dialog up while a code is being validated. Each user action becomes a CodeWish on the one
 * intents subject that the presenter reads as events. These actions are typing, submitting, the
 * toolbar's navigation button, the system back button and the retry action of an error snackbar.
 * onCreate injects, binds the presenter, sets the window flag and builds the view binding, and
 * render and handleEvent read that lateinit binding.
 */
package com.soltevio.ui.topup.checkout.blik

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.transition.Fade
import androidx.viewbinding.ViewBindings
import app.util.AppUtils
import app.verification.state.BlikCodeViewModel
import blik.CloseWish
import app.verification.state.CodeWish
import app.verification.state.ContentState
import app.verification.state.InitialState
import app.verification.state.LoadingFailedState
import app.verification.state.LoadingState
import blik.RetryWish
import app.verification.state.ValidatingLoadingState
import app.verification.state.VerificationState
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.soltevio.R
import app.injection.appComponent
import app.blik.BlikCodeContent
import app.ui.binding.CoordinatorSheetBinding
import app.ui.binding.InputFieldBinding
import app.di4.ActivityComponentImpl
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import app.viewstate.ResultHost as ActivityResultHost
import app.viewstate.ActivityResultLifecycleObserver
import app.startup.CrossProcessLock as ToolbarBinding
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import com.jakewharton.rxbinding4.view.clicks as clickEvents
import io.reactivex.rxjava3.kotlin.plusAssign
import app.ui.compose.handleError as showUnexpectedError
import app.util2.getContentRoot
import app.util2.setupToolbar
import app.util2.showErrorSnackbar
import app.util2.showErrorSnackbarDefault
import app.elmelin.ResourceSupplier
import app.verification.state.RefreshWish
import app.verification.state.TypeCodeWish
import app.util2.MiscUtils
import utils.ViewTransitions

class BlikCodeActivity : AppCompatActivity(R.layout.activity_coordinator_sheet),
    ScreenContract<CodeWish, VerificationState, Event>, ActivityResultHost {

    @Inject
    lateinit var presenter: BlikCodeViewModel

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * This field only holds its injected value once injectBlikCode has run, which is why the
     * screenshot check in onCreate comes after injection.
     */
    @JvmField
    @Inject
    var allowScreenshots: Boolean = false

    private lateinit var binding: CoordinatorSheetBinding

    /**
     * There is at most one loading dialog: it is created for ValidatingLoadingState and cancelled
     * on content, on load failure or on destroy.
     */
    private var loadingDialog: AlertDialog? = null

    // The presenter's model starts from the order handed over as ARG_INITIAL_DATA
    private val viewProvider = ResourceSupplier(2, this)

    /**
     * Unlike the other subjects this one is not lazy; it is both the events stream and the sink
     * for every user action.
     */
    private val intents = PublishSubject.create<CodeWish>()

    private val backPressSubject by lazy { PublishSubject.create<Unit>() }

    private val cancelSubject by lazy { PublishSubject.create<Unit>() }

    /**
     * Holds only the subscriptions to the input field shown now; render clears it before wiring up
     * a new field.
     */
    private val disposables by lazy { CompositeDisposable() }

    private val resultObserver by lazy { ActivityResultLifecycleObserver(activityResultRegistry, 1111) {} }

    override val events: Observable<CodeWish>
        get() = intents

    override val activityLauncher: ActivityResultLauncher<Intent>
        get() = resultObserver.getLauncher()

    override val scope
        get() = resultObserver.resultFlow

    private val sceneRoot: FrameLayout
        get() = binding.contentFrame

    /**
     * The toolbar is the second view of the included binding, cast to MaterialToolbar, and the
     * cast throws if that view has another type.
     */
    private val toolbar: MaterialToolbar
        get() = binding.includedBinding.second as MaterialToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = appComponent(this)
        ActivityComponentImpl(InjectionModule(7), component).injectBlikCode(this)

        // The presenter and navigator passed here are only set because injection has already run
        // on the line above.
        AppUtils.bindViewModel(lifecycle, presenter, navigator, viewProvider, resultObserver)

        // Keeps the code out of screenshots and the recent apps preview
        if (!allowScreenshots) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // Each required view is looked up in turn, and missingId always holds the ID currently
        // being searched. When a lookup returns null, control falls out of the nesting and the
        // exception below reports that ID.
        val rootView = getContentRoot()
        var missingId = 2131361885
        val appBarView = ViewBindings.findChildViewById<View>(rootView, 2131361885)
        if (appBarView != null) {
            val appBar = ToolbarBinding.bind(appBarView)
            missingId = 2131361928
            val container = ViewBindings.findChildViewById<LinearLayout>(rootView, 2131361928)
            if (container != null) {
                missingId = 2131361997
                val coordinator = ViewBindings.findChildViewById<CoordinatorLayout>(rootView, 2131361997)
                if (coordinator != null) {
                    missingId = 2131362379
                    val sceneRootView = ViewBindings.findChildViewById<FrameLayout>(rootView, 2131362379)
                    if (sceneRootView != null) {
                        missingId = 2131362400
                        val primaryText = ViewBindings.findChildViewById<TextView>(rootView, 2131362400)
                        if (primaryText != null) {
                            missingId = 2131362401
                            val secondaryText = ViewBindings.findChildViewById<TextView>(rootView, 2131362401)
                            if (secondaryText != null) {
                                // The binding is only built once all six views are found.
                                binding = CoordinatorSheetBinding(
                                    appBar, container, coordinator, sceneRootView, primaryText, secondaryText
                                )

                                setupToolbar(toolbar)
                                toolbar.title = getString(R.string.title_topup_code_page)

                                // These subscriptions are not added to disposables, so clearing it
                                // in render leaves them in place. The navigation button and the
                                // back press both map to CloseWish, and the snackbar retry maps to
                                // RetryWish.
                                toolbar.navigationClicks().map { CloseWish }.subscribe(intents)
                                backPressSubject.map { CloseWish }.subscribe(intents)
                                cancelSubject.map { RetryWish }.subscribe(intents)
                                // Returning here skips the exception below, which is reached only
                                // when some view is missing.
                                return
                            }
                        }
                    }
                }
            }
        }
        // Turns the missing ID into its resource name for the exception message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // Cancelling here keeps a dialog that is still showing from outliving the activity window
        // it is attached to.
        loadingDialog?.cancel()
        loadingDialog = null
        super.onDestroy()
    }

    override fun render(state: VerificationState) {
        // InitialState draws nothing, and LoadingFailedState only drops the dialog without
        // touching the layout.
        when (state) {
            is InitialState -> Unit
            is LoadingFailedState -> {
                loadingDialog?.cancel()
                loadingDialog = null
            }
            is LoadingState -> {
                binding.container.visibility = View.VISIBLE
                // The scene root switches to the loading layout with no transition.
                MiscUtils.applyTransition(sceneRoot, R.layout.content_loading, null)
            }
            is ContentState -> {
                loadingDialog?.cancel()
                loadingDialog = null
                binding.container.visibility = View.VISIBLE
                // Each content state inflates a fresh input field into the scene root, which is
                // why the old field's subscriptions are cleared further down.
                val codeView = InputFieldBinding.bind(
                    MiscUtils.applyTransition(sceneRoot, R.layout.include_input_field, Fade(1))
                )
                val inputField = codeView.inputField
                inputField.isEnabled = true
                // A null transformation method shows the typed characters as they are, with no
                // masking.
                inputField.transformationMethod = null

                // Filling the field before subscribing keeps this setText from being sent as
                // typing. textChanges still emits the current text once when subscribed, so a
                // field showing 123456 sends TypeCodeWish("123456") right away.
                bindState(state.dataContent, codeView)

                // Clearing first drops the listeners of the previous field, so each keystroke
                // yields only one TypeCodeWish.
                disposables.clear()
                disposables += inputField.textChanges()
                    .map { TypeCodeWish(it.toString()) }
                    .subscribeBy(onNext = intents::onNext)
                // The submit button sends RefreshWish rather than a separate submit wish.
                disposables += codeView.submitButton.clickEvents()
                    .map { RefreshWish }
                    .subscribeBy(onNext = intents::onNext)
            }
            is ValidatingLoadingState -> {
                binding.container.visibility = View.VISIBLE
                val codeView = InputFieldBinding.bind(
                    MiscUtils.applyTransition(sceneRoot, R.layout.include_input_field, Fade(1))
                )
                // The field gets the code inside the animate-in block, and bindState also sets it
                // if the text differs.
                ViewTransitions.animateIn(codeView.rootLayout) {
                    codeView.inputField.setText(state.dataContent.code)
                }
                bindState(state.dataContent, codeView)
                // Repeated validating states reuse the existing dialog instead of stacking new
                // ones, and setCancelable(false) stops back presses and outside taps from closing
                // it.
                if (loadingDialog == null) {
                    val dialog = MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_AppTheme_Dialog_Loading)
                        .setView(R.layout.view_loading)
                        .setCancelable(false)
                        .create()
                    dialog.show()
                    loadingDialog = dialog
                }
            }
        }
    }

    private fun bindState(state: BlikCodeContent, codeView: InputFieldBinding) {
        with(state) {
            codeView.iconView.url = iconUrl

            binding.primaryText.text = summaryLabel
            binding.secondaryText.text = summaryValue

            // Writing only when the text differs avoids resetting the cursor and firing
            // textChanges again; a field already showing 1234 with code 1234 is left alone.
            if (codeView.inputField.text.toString() != code) {
                codeView.inputField.setText(code)
            }
        }
    }

    override fun handleEvent(event: Event) {
        // Only ErrorEvent is handled here; any other event is ignored.
        if (event is BlikCodeViewModel.ErrorEvent) {
            if (event.isRefreshable) {
                // A refreshable error gets a snackbar in the coordinator, and its action emits on
                // cancelSubject, which onCreate maps to RetryWish.
                showErrorSnackbar(
                    event.error, binding.coordinator
                ) {
                    cancelSubject.onNext(Unit)
                }
            } else {
                showErrorSnackbarDefault(event.error)
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so back does not finish the activity on its own; it only becomes a
        // CloseWish for the presenter.
        backPressSubject.onNext(Unit)
    }

    override fun onError(e: Throwable) {
        showUnexpectedError(this)
    }
}
