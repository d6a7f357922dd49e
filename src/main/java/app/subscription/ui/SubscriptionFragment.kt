/*
 * Shows a subscription dashboard as a screen that sends Wish items, renders DashboardState2 and
 * reacts to one-off events. onAttach injects the presenter and navigator and passes them, with a
 * factory for the first Content state, to initComponents. onCreateView looks up every required
 * view, builds WalletDetailBinding from them, and subscribes subscriptionStore and the top-up
 * button clicks into mainScheduler, whose Wish items form the events stream. render applies
 * Content states to the root layout, and handleEvent shows snackbars, sheets or alert dialogs, or
 * navigates. Dialogs are tracked until onStop and view subscriptions until onDestroyView.
 */
package app.subscription.ui

import app.ui.compose.DefaultSupplier
import app.ui.compose.DeferredActionLambda

import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import app.lifecycle.initComponents

import io.reactivex.rxjava3.functions.Predicate as Condition
import io.reactivex.rxjava3.functions.Function as Mapper
import io.reactivex.rxjava3.functions.Consumer as Receiver

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.soltevio.ui.common.TwoFontsTextView
import com.soltevio.ui.main.dashboard.subscription.TripleCircularProgressBar
import com.soltevio.ui.main.dashboard.subscription.WalletSectionView

import app.injection.appComponent

import app.dashboard.DashboardFragment

import app.ui.binding.CardItemBinding
import app.ui.binding.CardItemSecondaryBinding
import app.ui.binding.CardItemTertiaryBinding
import app.ui.binding.HeaderBinding
import app.ui.binding.InfoBinding
import app.ui.binding.WalletDetailBinding

import android.app.Dialog as BaseDialog


import app.helpers.AppHelpers

import app.di4.ActivityComponentImpl as SubscriptionScreenComponent

import java.io.Serializable

import modules.InjectionModule
import app.action.Action
import app.subscription.model.Dashboard
import app.events2.DashboardState2
import app.events2.SubscriptionDashboardPresentationModel
import app.events2.Wish
import app.util2.ErrorUtils
import app.util2.ScreenTracker
import app.util2.SnackbarUtils
import app.util2.updateConstraints
import app.ui.insets.applyWindowInsets
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable

import app.mvi.ErrorEvent
import app.mvi.ScreenContract
import app.mvi.Event as ScreenEvent

import app.navigation.ActivityResolver


import app.events2.EmailHelpDeskWishMaker as ClickContent
import app.events2.DashboardUseCases as ConfirmFirstEvent
import app.events2.TopUpWish as ConfirmFourthEvent
import app.events2.LoadContentEvent as ConfirmSecondEvent
import app.events2.IdleEvent as ConfirmThirdEvent
import app.events2.Content
import app.events2.ShowRoamingDataWish as DynamicError
import app.events2.EventMarker
import app.events2.AddDataPackageWish as ExceptionContent
import app.events2.ActionWish as FirstContent
import app.events2.ElviTiaWish as IdleContent
import app.events2.ConfirmVerificationCodeWish as LaterContent
import app.events2.NavigateToPromoCoreInfoEvent
import app.events2.SubscriptionDashboardReducer
import app.events2.DashboardState2 as SubscriptionState
import app.events2.LoadingState as ToggleContent

import app.action.Action as PurchaseResult

import io.reactivex.rxjava3.subjects.Subject as EventRelay

import app.navigation4.AppNavigator

import app.rx.view.FlowDebouncer

import app.helpers.showConfirmSheet

import io.reactivex.rxjava3.core.Observable as EventStream

import app.functions.ConstantSupplier
import app.elmelin.DefaultValueSupplier

import events.EventChannel

import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * The layout id passed to the Fragment constructor is what the base onCreateView inflates, and
 * onCreateView below wraps that result.
 */
class SubscriptionFragment : Fragment(2131558462), ScreenContract<Wish, DashboardState2, ScreenEvent> {

    /**
     * Filled by the injection in onAttach and handed to initComponents right after it.
     */
    lateinit var presenter: SubscriptionDashboardReducer
    lateinit var navigator: AppNavigator
    /**
     * Assigned only in onCreateView, after every view lookup has succeeded; render, topUpDueViews
     * and onViewCreated read it, so they must run after the view exists.
     */
    lateinit var binding: WalletDetailBinding

    /** The card's first state: the dashboard that the tab opened with (ARG_INITIAL_DATA). */
    val lifecycleHelper = { SubscriptionDashboardPresentationModel(Content(requireArguments().getSerializable("ARG_INITIAL_DATA") as Dashboard)) }
    /**
     * Created on first access by DefaultValueSupplier(2), cast to a set of dialogs; being a set,
     * it holds a dialog once even if showDialog gets it twice.
     */
    val activeDialogs: MutableSet<Dialog> by lazy(DefaultValueSupplier(2) as () -> MutableSet<Dialog>)

    /** What the card's sections, cards and dialogs send. */
    val uiScheduler: EventRelay<Any> by lazy { PublishSubject.create() }
    /** The message cards' actions. */
    val ioScheduler: EventRelay<PurchaseResult> by lazy { PublishSubject.create() }
    val resultHandler by lazy(DefaultSupplier(1))
    /**
     * Receives the items of subscriptionStore and of the top-up button clicks, both subscribed in
     * onCreateView; events filters it.
     */
    val mainScheduler: EventChannel<Any> by lazy(ConstantSupplier(1) as () -> EventChannel<Any>)
    /**
     * Built on first access by SubscriptionWishSource from this fragment, then subscribed into
     * mainScheduler each time onCreateView completes.
     */
    val subscriptionStore: EventStream<Any> by lazy(SubscriptionWishSource(this))
    /** The subscriptions made for the current view, cleared when the view is destroyed. */
    private val viewDisposables = CompositeDisposable()

    /** The recurring offer card's views, shown only with the offer. */
    val subscriptionEvents by lazy(DeferredActionLambda(5, this) as () -> List<View>)
    /** The due date's label and value. */
    val topUpDueViews by lazy { listOf(binding.headerBinding.topUpDueLabel, binding.headerBinding.topUpDueValue) }

    /**
     * ofType keeps only the items that are Wish instances and casts them, so other items sent
     * through mainScheduler never reach the screen's consumers.
     */
    override val events: EventStream<Wish> get() = mainScheduler.ofType(Wish::class.java)

    /**
     * States other than Content change nothing.
     */
    override fun render(state: DashboardState2) {
        // SubscriptionState is an alias of DashboardState2, the parameter's own type, so this cast
        // cannot fail and only renames the value.
        val subscriptionState = state as SubscriptionState

        when (subscriptionState) {
            is Content -> {
                // Each Content state builds a new HeaderTitleContent from the current binding, its
                // dashboard and this fragment (passed twice), so render must not run before
                // onCreateView has set binding.
                binding.rootLayout.updateConstraints(
                    HeaderTitleContent(
                        binding,
                        subscriptionState.dashboard,
                        this, this,
                    ),
                    3,
                )
            }
        }
    }

    override fun onError(e: Throwable) {
        // Requires the DashboardFragment to be in the activity's fragment manager, since
        // getTopUpButton casts the lookup result directly; after any error the button stays
        // hidden.
        getTopUpButton().visibility = View.GONE

        ErrorUtils.showError(requireActivity(), e)
    }

    /**
     * Unlisted event types are ignored.
     */
    override fun handleEvent(event: ScreenEvent) {
        // Event is the alias imported as ScreenEvent, so this cast also only renames the
        // parameter.
        val screenEvent = event as ScreenEvent
        when (screenEvent) {
            is ErrorEvent -> {
                // The snackbar is placed on a view looked up in the activity's hierarchy rather
                // than in this fragment's view.
                SnackbarUtils.showError(requireActivity().findViewById<View>(2131362010), screenEvent.error)
            }
            is ConfirmFirstEvent -> {
                // Both this and the next case build a confirm sheet from a title and message
                // string, with a callback object built from this fragment as the third argument.
                val title = getString(2131952156)
                val message = getString(2131952155)
                // showDialog registers the sheet so onStop can dismiss it.
                showDialog(showConfirmSheet(title, message, DashboardUseCases(this)))
            }
            is ConfirmSecondEvent -> {
                val title = getString(2131952162)
                val message = getString(2131952161)
                showDialog(showConfirmSheet(
                    title,
                    message,
                    LoadContentWish(this))
                )
            }
            is ConfirmThirdEvent -> {
                // The negative button does nothing through NoOpClickListener and the positive one
                // runs DashboardWish2 built from this fragment; show() returns the dialog, which
                // is then registered with showDialog.
                AlertDialogBuilder(requireContext(), 0)
                    .setTitle(2131952160)
                    .setMessage(2131952159)
                    .setNegativeButton(2131951792, NoOpClickListener())
                    .setPositiveButton(2131951793, DashboardWish2(this))
                    .show()
                    .let { showDialog(it) }
            }
            is ConfirmFourthEvent -> {
                // Same shape as the previous case, with TopUpWish on the positive button.
                AlertDialogBuilder(requireContext(), 0)
                    .setTitle(2131951664)
                    .setMessage(2131951663)
                    .setNegativeButton(2131951792, NoOpClickListener())
                    .setPositiveButton(2131951793, TopUpWish(this))
                    .show()
                    .let { showDialog(it) }
            }
            is NavigateToPromoCoreInfoEvent -> {
                // The event itself is passed to navigate, so the destination comes from the event.
                ActivityResolver.navController(this).navigate(screenEvent)
            }
        }
    }

    /**
     * Only false values pass UncheckedPredicate; each one dismisses the sheet and is replaced by
     * marker, which goes to uiScheduler. Example: the values true, false, true give one dismiss
     * and one marker. The returned Disposable is not added to viewDisposables, so the caller owns
     * it.
     */
    fun EventStream<Boolean>.bindConfirmation(
        dialog: com.google.android.material.bottomsheet.BottomSheetDialog,
        marker: EventMarker
    ) =
        filter(UncheckedPredicate).doOnNext(DismissConsumer(dialog))
            .map(ConstantMapper(marker))
            .subscribe(uiScheduler)


    /**
     * Finds DashboardFragment by its class name used as the tag in the activity's fragment manager
     * and returns that fragment's cancelButton; the direct cast throws if no fragment was added
     * under that tag.
     */
    fun getTopUpButton(): MaterialButton =
        (requireActivity().supportFragmentManager
            .findFragmentByTag(
                DashboardFragment::class.java.name
            ) as DashboardFragment)
            .binding.cancelButton

    /**
     * Dialog keeps one dismiss listener, so any listener set on the dialog before this call is
     * replaced by the DismissListener built from this fragment.
     */
    fun showDialog(dialog: BaseDialog) {
        activeDialogs.add(dialog)
        dialog.setOnDismissListener(DismissListener(this))
    }


    /**
     * Injection must finish before initComponents reads presenter and navigator, because
     * reading an unset lateinit property throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val appComponent = appComponent(requireContext())
        // Builds the screen component from InjectionModule(7) and the application component, then
        // injects this fragment.
        SubscriptionScreenComponent(InjectionModule(7), appComponent).inject(this)

        // lifecycleHelper is passed as the lambda, not its result, so the arguments are read only
        // when it is invoked.
        lifecycle.initComponents(
            presenter, navigator, lifecycleHelper
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // If the base returns no view, also is skipped and null is returned, so binding stays
        // unset.
        return super.onCreateView(inflater, container, savedInstanceState)
            ?.also {
                // Binds the layout's views; a missing one is reported by its id and the view it was looked up in
                var missingParent: View = it
                var missingId = 2131361897
                // Each lookup first writes its id to missingId, and missingParent follows the view
                // being searched, so an early return@bind leaves the failing id for the exception
                // below. Example: if the third lookup under the root fails, missingId holds that
                // id and missingParent the root.
                run bind@{
                    // Views that are only null-checked must exist but are kept in no binding.
                    if (ViewFinder.findChildViewById<TextView>(it, 2131361897) == null) return@bind
                    missingId = 2131361898
                    if (ViewFinder.findChildViewById<TextView>(it, 2131361898) == null) return@bind
                    missingId = 2131361899
                    val summaryLayout = ViewFinder.findChildViewById<LinearLayout>(it, 2131361899) ?: return@bind
                    missingId = 2131361905
                    val cardView = ViewFinder.findChildViewById<View>(it, 2131361905) ?: return@bind

                    // The next lookups search inside the card view, not the root.
                    missingParent = cardView
                    missingId = 2131361900
                    if (ViewFinder.findChildViewById<TextView>(cardView, 2131361900) == null) return@bind
                    missingId = 2131361901
                    if (ViewFinder.findChildViewById<TextView>(cardView, 2131361901) == null) return@bind
                    missingId = 2131361902
                    val cardFirstRow = ViewFinder.findChildViewById<LinearLayout>(cardView, 2131361902) ?: return@bind
                    missingId = 2131361903
                    if (ViewFinder.findChildViewById<TextView>(cardView, 2131361903) == null) return@bind
                    missingId = 2131361904
                    val cardSecondRow = ViewFinder.findChildViewById<LinearLayout>(cardView, 2131361904) ?: return@bind
                    missingId = 2131361906
                    val cardSwitch = ViewFinder.findChildViewById<SwitchMaterial>(cardView, 2131361906) ?: return@bind
                    // cardView is cast without a check, so any other root type for the card throws
                    // ClassCastException instead of the missing-view message.
                    val cardRoot = cardView as ConstraintLayout
                    missingId = 2131362113
                    if (ViewFinder.findChildViewById<Space>(cardView, 2131362113) == null) return@bind
                    missingId = 2131362114
                    val cardLabel = ViewFinder.findChildViewById<TextView>(cardView, 2131362114) ?: return@bind
                    missingId = 2131362270
                    val cardDetailsRow = ViewFinder.findChildViewById<LinearLayout>(cardView, 2131362270) ?: return@bind
                    missingId = 2131362271
                    val cardDetailsTitle = ViewFinder.findChildViewById<TextView>(cardView, 2131362271) ?: return@bind
                    missingId = 2131362272
                    val cardDetailsValue = ViewFinder.findChildViewById<TextView>(cardView, 2131362272) ?: return@bind
                    missingId = 2131362492
                    val cardFooterTitle = ViewFinder.findChildViewById<TextView>(cardView, 2131362492) ?: return@bind
                    missingId = 2131362493
                    val cardFooterValue = ViewFinder.findChildViewById<TextView>(cardView, 2131362493) ?: return@bind
                    missingId = 2131362494
                    val cardButton = ViewFinder.findChildViewById<MaterialButton>(cardView, 2131362494) ?: return@bind
                    // Groups the card's views as cardItem; the views that were only null-checked
                    // are left out of it.
                    val cardItem = HeaderBinding(
                        cardFirstRow, cardSecondRow,
                        cardSwitch, cardRoot, cardLabel, cardDetailsRow,
                        cardDetailsTitle, cardDetailsValue, cardFooterTitle, cardFooterValue, cardButton
                    )

                    // Back to the root view for the following lookups.
                    missingParent = it
                    missingId = 2131361923
                    val spacerView = ViewFinder.findChildViewById<View>(it, 2131361923) ?: return@bind
                    missingId = 2131361945
                    val rootLayout = ViewFinder.findChildViewById<ConstraintLayout>(it, 2131361945) ?: return@bind
                    missingId = 2131361946
                    if (ViewFinder.findChildViewById<Barrier>(it, 2131361946) == null) return@bind
                    missingId = 2131361985
                    if (ViewFinder.findChildViewById<MaterialCardView>(it, 2131361985) == null) return@bind
                    // The root must be a NestedScrollView, or this cast throws.
                    it as NestedScrollView
                    missingId = 2131362073
                    val secondaryCardView = ViewFinder.findChildViewById<View>(it, 2131362073) ?: return@bind
                    // Failures inside bind do not set missingId, so the message below does not
                    // report them.
                    val secondaryCard = CardItemBinding.bind(secondaryCardView)
                    missingId = 2131362078
                    val titleText = ViewFinder.findChildViewById<TextView>(it, 2131362078) ?: return@bind
                    missingId = 2131362079
                    val subtitleText = ViewFinder.findChildViewById<TextView>(it, 2131362079) ?: return@bind
                    missingId = 2131362103
                    val frameContainer = ViewFinder.findChildViewById<FrameLayout>(it, 2131362103) ?: return@bind
                    missingId = 2131362154
                    val headerView = ViewFinder.findChildViewById<View>(it, 2131362154) ?: return@bind

                    // The header's views are searched inside headerView.
                    missingParent = headerView
                    missingId = 2131361869
                    val headerTitle = ViewFinder.findChildViewById<TextView>(headerView, 2131361869) ?: return@bind
                    missingId = 2131361870
                    val headerFirstValue = ViewFinder.findChildViewById<TwoFontsTextView>(headerView, 2131361870) ?: return@bind
                    missingId = 2131361871
                    val headerSecondValue = ViewFinder.findChildViewById<TwoFontsTextView>(headerView, 2131361871) ?: return@bind
                    missingId = 2131361940
                    val headerButton = ViewFinder.findChildViewById<MaterialButton>(headerView, 2131361940) ?: return@bind
                    missingId = 2131361959
                    val headerFab = ViewFinder.findChildViewById<FloatingActionButton>(headerView, 2131361959) ?: return@bind
                    // Like the card, the header view is cast to ConstraintLayout without a check.
                    val headerRoot = headerView as ConstraintLayout
                    missingId = 2131362014
                    val headerLabel = ViewFinder.findChildViewById<TextView>(headerView, 2131362014) ?: return@bind
                    missingId = 2131362015
                    val progressBar = ViewFinder.findChildViewById<TripleCircularProgressBar>(headerView, 2131362015) ?: return@bind
                    missingId = 2131362016
                    val headerThirdValue = ViewFinder.findChildViewById<TwoFontsTextView>(headerView, 2131362016) ?: return@bind
                    missingId = 2131362153
                    if (ViewFinder.findChildViewById<TextView>(headerView, 2131362153) == null) return@bind
                    missingId = 2131362342
                    if (ViewFinder.findChildViewById<TextView>(headerView, 2131362342) == null) return@bind
                    missingId = 2131362365
                    val legendTitle = ViewFinder.findChildViewById<TextView>(headerView, 2131362365) ?: return@bind
                    missingId = 2131362366
                    val legendFirstValue = ViewFinder.findChildViewById<TwoFontsTextView>(headerView, 2131362366) ?: return@bind
                    missingId = 2131362367
                    val legendSecondValue = ViewFinder.findChildViewById<TwoFontsTextView>(headerView, 2131362367) ?: return@bind
                    missingId = 2131362368
                    val legendLabel = ViewFinder.findChildViewById<TextView>(headerView, 2131362368) ?: return@bind
                    missingId = 2131362369
                    val legendThirdValue = ViewFinder.findChildViewById<TwoFontsTextView>(headerView, 2131362369) ?: return@bind
                    missingId = 2131362370
                    val legendFourthValue = ViewFinder.findChildViewById<TwoFontsTextView>(headerView, 2131362370) ?: return@bind
                    // Collects the header and legend views; the two TextViews that were only
                    // null-checked are not part of it.
                    val header = InfoBinding(
                        headerTitle, headerFirstValue, headerSecondValue,
                        headerButton, headerFab, headerRoot, headerLabel, progressBar,
                        headerThirdValue, legendTitle, legendFirstValue, legendSecondValue, legendLabel,
                        legendThirdValue, legendFourthValue
                    )

                    // The remaining lookups search the root again.
                    missingParent = it
                    missingId = 2131362286
                    if (ViewFinder.findChildViewById<TextView>(it, 2131362286) == null) return@bind
                    missingId = 2131362288
                    val firstInfoText = ViewFinder.findChildViewById<TextView>(it, 2131362288) ?: return@bind
                    missingId = 2131362289
                    if (ViewFinder.findChildViewById<TextView>(it, 2131362289) == null) return@bind
                    missingId = 2131362291
                    val secondInfoText = ViewFinder.findChildViewById<TextView>(it, 2131362291) ?: return@bind
                    missingId = 2131362295
                    val thirdInfoText = ViewFinder.findChildViewById<TextView>(it, 2131362295) ?: return@bind
                    missingId = 2131362347
                    val tertiaryCardView = ViewFinder.findChildViewById<View>(it, 2131362347) ?: return@bind
                    val tertiaryCard = CardItemSecondaryBinding.bind(tertiaryCardView)
                    missingId = 2131362495
                    val actionButton = ViewFinder.findChildViewById<MaterialButton>(it, 2131362495) ?: return@bind
                    missingId = 2131362526
                    if (ViewFinder.findChildViewById<TextView>(it, 2131362526) == null) return@bind
                    missingId = 2131362527
                    val walletSection = ViewFinder.findChildViewById<WalletSectionView>(it, 2131362527) ?: return@bind
                    missingId = 2131362528
                    val infoView = ViewFinder.findChildViewById<View>(it, 2131362528) ?: return@bind
                    val info = CardItemTertiaryBinding.bind(infoView)

                    // binding is assigned only after every lookup succeeded, so a partly found
                    // layout never leaves a half-filled binding.
                    binding = WalletDetailBinding(
                        summaryLayout, cardItem, spacerView, rootLayout, secondaryCard,
                        titleText, subtitleText, frameContainer, header, firstInfoText,
                        secondInfoText, thirdInfoText, tertiaryCard, actionButton, walletSection, info
                    )
                    // This runs on every view creation; doOnSubscribe puts the subscription in
                    // viewDisposables, so onDestroyView ends it and a recreated view does not feed
                    // mainScheduler twice.
                    subscriptionStore.doOnSubscribe { d -> viewDisposables.add(d) }.subscribe(mainScheduler)
                    // Each click that FlowDebouncer reports on the dashboard's cancel button
                    // becomes IdleContent through ClosedStateMapper; this needs that fragment
                    // present when the view is created.
                    FlowDebouncer.clicks(getTopUpButton()).map(ClosedStateMapper)
                        .doOnSubscribe { d -> viewDisposables.add(d) }.subscribe(mainScheduler)

                    AppHelpers.setMinHeightToScreen(this, it)
                    applyWindowInsets(it)
                    // Returns from onCreateView itself, so the throw below is reached only after a
                    // return@bind.
                    return it
                }
                // getResourceName turns missingId into its full resource name for the message,
                // using the resources of missingParent.
                throw NullPointerException(
                    "Missing required view with ID: " + missingParent.resources.getResourceName(missingId)
                )
            }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding){
           // Runs after onCreateView has returned, so binding is already set; trackEntry gets this
           // fragment and 17 on every view creation.
           ScreenTracker.trackEntry(this@SubscriptionFragment, 17)
        }
    }

    override fun onStop() {
        // Every tracked dialog is dismissed before the base stop, and each dismiss fires the
        // DismissListener set in showDialog.
        for (d in activeDialogs) d.dismiss()
        super.onStop()
    }

    override fun onDestroyView() {
        // clear disposes the subscriptions of this view but, unlike dispose, leaves the
        // CompositeDisposable usable for the next view's subscriptions.
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Dismisses the sheet for any value; in bindConfirmation it sits after the filter, so only
     * false values reach it.
     */
    class DismissConsumer(private val dialog: com.google.android.material.bottomsheet.BottomSheetDialog) : Receiver<Boolean> {
        override fun accept(t: Boolean) { dialog.dismiss() }
    }

    class MessageMapper(private val fragment: SubscriptionFragment) : Mapper<Unit, Any> {
        /**
         * The string is read at mapping time, so the fragment must still be attached when an item
         * arrives.
         */
        override fun apply(t: Unit): Any = DynamicError(fragment.getString(2131951811))
    }

    /**
     * This and the following object mappers ignore their input and return one fixed value, so
     * every emission maps to the same instance.
     */
    object ResultMapper : Mapper<Unit, Any> {
        override fun apply(t: Unit): Any = LaterContent
    }

    object IdleStateMapper : Mapper<Unit, Any> {
        override fun apply(t: Unit): Any = IdleContent
    }

    object EmptyResultMapper : Mapper<Unit, Any> {
        override fun apply(t: Unit): Any = ExceptionContent
    }

    /**
     * Gives the same result as IdleStateMapper; this one maps the top-up button clicks in
     * onCreateView.
     */
    object ClosedStateMapper : Mapper<Unit, Any> {
        override fun apply(t: Unit): Any = IdleContent
    }

    object BooleanToStateMapper : Mapper<Boolean, Any> {
        /**
         * Carries the value through, so true becomes ToggleContent(true).
         */
        override fun apply(t: Boolean): Any = ToggleContent(t)
    }

    object PurchaseMapper : Mapper<PurchaseResult, Any> {
        /**
         * Wraps each Action in FirstContent.
         */
        override fun apply(t: PurchaseResult): Any = FirstContent(t)
    }

    object UncheckedPredicate : Condition<Boolean> {
        /**
         * test(false) is true and test(true) is false, so only false values pass.
         */
        override fun test(checked: Boolean) = !checked
    }

    /**
     * Unlike the object mappers, it holds its marker per instance, so each bindConfirmation call
     * can emit its own marker.
     */
    class ConstantMapper(private val value: EventMarker) : Mapper<Boolean, Any> {
        override fun apply(t: Boolean): Any = value
    }

    object UnitMapper : Mapper<Unit, Any> {
        /**
         * Every Unit becomes ClickContent.
         */
        override fun apply(t: Unit): Any = ClickContent
    }

    object FalseStateMapper : Mapper<Unit, Any> {
        /**
         * Gives the same value as BooleanToStateMapper fed false, but for Unit sources.
         */
        override fun apply(t: Unit): Any = ToggleContent(false)
    }
}
