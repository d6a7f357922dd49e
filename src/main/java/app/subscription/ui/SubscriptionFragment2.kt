/*
 * Hosts the recurring-subscription part of the dashboard as a fragment that plugs into a presenter
 * through ScreenContract. It injects its dependencies on attach, hands presenter, navigator and
 * the callbacks renderer to the lifecycle, and exposes the wishes of its views as events.
 * onCreateView binds the inflated wallet_screen layout by hand into a WalletScreenBinding and
 * wires the wish source and the dashboard's manage button into one EventChannel. States arrive
 * through render, which acts only on ContentState, and one-off events through handleEvent, which
 * shows snackbars, sheets and dialogs or navigates. Dialogs it opens are tracked so that onStop
 * can dismiss them.
 */
package app.subscription.ui

import com.soltevio.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.elmelin.ArgumentSupplier
import app.subscription.dashboard.RecurringSubscriptionWish
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.dashboard.DashboardFragment
import app.injection.appComponent
import app.di4.ActivityComponentImpl
import modules.InjectionModule
import app.events2.NavigateToPromoCoreInfoEvent
import app.helpers.showConfirmSheet
import app.lifecycle.initComponents
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation.ActivityResolver
import app.navigation4.AppNavigator
import events.EventChannel
import app.rx.view.FlowDebouncer
import app.subscription.dashboard.ContentState
import app.subscription.dashboard.DashboardState
import app.subscription.dashboard.ManageRecurringSubscriptionWish
import app.subscription.dashboard.RecurringSubscriptionFeature
import app.subscription.dashboard.ShowConfirmEvent
import app.subscription.dashboard.ShowDialogEvent
import app.subscription.wishes.WishSource
import app.ui.binding.CardItemBinding
import app.ui.binding.CardItemSecondaryBinding
import app.ui.binding.CardItemTertiaryBinding
import app.ui.binding.SummaryCardBinding
import app.ui.binding.WalletScreenBinding
import app.ui.insets.applyWindowInsets
import app.util2.ErrorUtils
import app.util2.ScreenTracker
import app.util2.SnackbarUtils
import app.util2.updateConstraints
import androidx.viewbinding.ViewBindings as ViewFinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltevio.ui.common.TwoFontsTextView
import com.soltevio.ui.main.dashboard.subscription.TripleCircularProgressBar
import com.soltevio.ui.main.dashboard.subscription.WalletSectionView

/**
 * Recurring subscription section of the dashboard.
 */
class SubscriptionFragment2 : Fragment(R.layout.wallet_screen), ScreenContract<RecurringSubscriptionWish, DashboardState, Event> {
    //region Fields

    lateinit var presenter: RecurringSubscriptionFeature

    /**
     * Both presenter and navigator are filled by the injector in onAttach, before initComponents
     * reads them; any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: AppNavigator

    /**
     * Assigned only in onCreateView from views found by id, so it exists only once the view has
     * been created.
     */
    lateinit var binding: WalletScreenBinding

    /**
     * Passed to initComponents as the state renderer in onAttach.
     */
    val callbacks = ArgumentSupplier(1, this)

    /**
     * Holds each dialog shown by handleEvent so that onStop can dismiss them; the set is created
     * on first use.
     */
    val openDialogs: MutableSet<Dialog> by lazy { mutableSetOf() }

    /**
     * WishSource serves as the lazy initializer, so it runs on first access in onCreateView, where
     * its result is subscribed into model.
     */
    private val wishes by lazy(WishSource(1, this))

    /** What the card's views and dialogs send, besides the buttons' clicks. */
    val stateHolder = lazy { PublishSubject.create<RecurringSubscriptionWish>() }

    /**
     * Not a view of this fragment: each read looks up the DashboardFragment by its class-name tag
     * in the activity's fragment manager and returns its confirmButton, so the cast throws if no
     * fragment is attached under that tag.
     */
    val manageButton: MaterialButton
        get() = (requireActivity().supportFragmentManager
            .findFragmentByTag(DashboardFragment::class.java.name) as DashboardFragment)
            .binding.confirmButton

    /**
     * Single sink for wishes; events exposes it, so the presenter sees view wishes and
     * manage-button clicks through the one stream.
     */
    val model by lazy { EventChannel<RecurringSubscriptionWish>() }

    override val events: Observable<RecurringSubscriptionWish> get() = model

    //endregion

    //region LifeCycle

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activityComponent = appComponent(requireContext())
        // Injection must come before initComponents because presenter and navigator are lateinit
        // and are read there.
        ActivityComponentImpl(InjectionModule(7), activityComponent).inject(this)

        lifecycle.initComponents(
            presenter = presenter,
            navigator = navigator,
            stateRenderer = callbacks,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because the layout id goes to the Fragment constructor, super inflates wallet_screen; if
        // it returns null, nothing is bound and binding stays unset.
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            // Looks up a required child view, failing with the id of the first missing one.
            fun <T : View> View.requireChild(id: Int): T =
                ViewFinder.findChildViewById<T>(this, id)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

            // Lookups whose result is dropped only check that the view exists, and fail with its
            // resource name otherwise.
            it.requireChild<TextView>(2131361897)
            it.requireChild<TextView>(2131361898)
            val contentLayout: LinearLayout = it.requireChild(2131361899)
            it.requireChild<View>(2131361923)
            val rootLayout: ConstraintLayout = it.requireChild(2131361945)
            it.requireChild<MaterialCardView>(2131361985)
            // The cast only checks that the root is a NestedScrollView; any other root throws
            // ClassCastException.
            it as NestedScrollView
            val cardItem = CardItemBinding.bind(it.requireChild(2131362073))
            val frameLayout: FrameLayout = it.requireChild(2131362103)
            val summaryView: View = it.requireChild(2131362154)
            // Arguments go in constructor order; the also blocks check that extra views exist
            // without passing them in.
            val summaryCard = SummaryCardBinding(
                summaryView.requireChild<TextView>(2131361869),
                summaryView.requireChild<TwoFontsTextView>(2131361870),
                summaryView.requireChild<TwoFontsTextView>(2131361871),
                summaryView.requireChild<MaterialButton>(2131361940),
                summaryView as ConstraintLayout,
                summaryView.requireChild<TripleCircularProgressBar>(2131362015)
                    .also { summaryView.requireChild<TextView>(2131362153) },
                summaryView.requireChild<TextView>(2131362182),
                summaryView.requireChild<TwoFontsTextView>(2131362183)
                    .also { summaryView.requireChild<TextView>(2131362342) },
                summaryView.requireChild<TextView>(2131362362),
                summaryView.requireChild<TextView>(2131362363),
                summaryView.requireChild<TwoFontsTextView>(2131362364),
                summaryView.requireChild<TextView>(2131362368),
                summaryView.requireChild<TwoFontsTextView>(2131362369),
                summaryView.requireChild<TwoFontsTextView>(2131362370),
            )
            val secondaryItem = CardItemSecondaryBinding.bind(it.requireChild(2131362347))
            val walletButton: MaterialButton = it.requireChild(2131362495)
            it.requireChild<TextView>(2131362526)
            val walletSection: WalletSectionView = it.requireChild(2131362527)
            val tertiaryItem = CardItemTertiaryBinding.bind(it.requireChild(2131362528))

            binding = WalletScreenBinding(
                contentLayout,
                rootLayout,
                cardItem,
                frameLayout,
                summaryCard,
                secondaryItem,
                walletButton,
                walletSection,
                tertiaryItem,
            )
            // Both streams feed model, so events carries view wishes and debounced manage clicks
            // alike; reading manageButton here needs the DashboardFragment to be present already.
            wishes.subscribe(model)
            FlowDebouncer.clicks(manageButton).map { ManageRecurringSubscriptionWish }.subscribe(model)
            applyWindowInsets(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lateinit binding throws at once if onCreateView did not set it, rather than
        // failing later in render.
        binding
        ScreenTracker.trackEntry(this, 17)
    }

    override fun onStop() {
        // Dialogs are dismissed before super.onStop, so none tracked here stays open past the
        // stop.
        openDialogs.forEach(Dialog::dismiss)

        super.onStop()
    }

    //endregion

    //region Render

    override fun render(state: DashboardState) {
        // Only ContentState is handled; any other state leaves the view as it is.
        when (state) {
            is ContentState -> with(binding) {
                // Shows the manage button again after onError has hidden it, then rebuilds the
                // constraints with an Idle renderer built from the new dashboard.
                manageButton.visibility = View.VISIBLE
                rootLayout.updateConstraints(
                    Idle(state.dashboard, this@SubscriptionFragment2, this@SubscriptionFragment2, this),
                    3
                )
            }
        }
    }

    override fun onError(throwable: Throwable) {
        // The manage button stays gone until the next ContentState reaches render.
        manageButton.visibility = View.GONE

        ErrorUtils.showError(requireActivity(), throwable)
    }

    //endregion

    //region Events

    override fun handleEvent(event: Event) {
        when (event) {
            is ErrorEvent -> {
                // The snackbar is anchored to the activity's container view, not to this
                // fragment's own view.
                val anchor: View = requireActivity().findViewById(R.id.container)
                SnackbarUtils.showError(anchor, event.error)
            }
            is ShowConfirmEvent -> {
                val message = getString(R.string.subscriptions_cancellation_dialog_message)
                val buttonText = getString(R.string.subscriptions_cancellation_dialog_button)
                showConfirmSheet(
                    message = message,
                    buttonTitle = buttonText,
                    action = ConfirmSheetAction(this)
                )
            }
            is ShowDialogEvent -> MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.subscriptions_all_recurring_toast_title)
                setMessage(R.string.subscriptions_all_recurring_toast_body)
                setPositiveButton(
                    R.string.subscriptions_all_recurring_toast_call,
                    PositiveButtonListener(this@SubscriptionFragment2)
                )
                setNegativeButton(R.string.subscriptions_all_recurring_toast_cancel, NegativeButtonListener())
            }.create().apply {
                // The dialog is shown first, then tracked in openDialogs, and only then given its
                // dismiss listener.
                show()
                openDialogs.add(this)

                setOnDismissListener(DialogDismissListener(this@SubscriptionFragment2))
            }
            is NavigateToPromoCoreInfoEvent -> ActivityResolver.navController(this).navigate(event)
        }
    }

    //endregion
}
