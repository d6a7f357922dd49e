/*
 * Fragment that hosts the dashboard screen: it builds its view binding by hand, sends user
 * gestures out as intents on eventFlow, and redraws in response to screen states and one-shot
 * events. onAttach injects presenter and navigator and binds them to the lifecycle before any view
 * exists. renderState switches the content frame between the subscription's screen and the picker
 * layout, and adjusts the app bar and pull-to-refresh each time. An activity result is stored in
 * onActivityResult and handled only in the next onResume, where RESULT_OK sends a reload signal
 * through actionFlow into eventFlow.
 */
package app.dashboard

import app.navigation4.AppNavigator
import app.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.review.ReviewManagerFactory
import com.soltevio.ui.common.NumberPickerView
import com.soltevio.ui.common.view.BetterSwipeRefreshLayout
import com.soltevio.ui.main.dashboard.TopOverlayView
import javax.inject.Inject
import app.core.ComponentFactory
import app.ui.binding.AppBarScreenBinding
import app.di4.ActivityComponentImpl as DashboardComponent
import app.injection.appComponent
import app.pricing.DashboardContent
import app.pricing.DashboardPresenter
import app.pricing.HideSubscriptionState
import app.pricing.InitialState
import app.pricing.ScreenState
import com.soltevio.ui.main.MainActivity
import modules.InjectionModule as DashboardModule
import presentation.main.NavigateToPrimarySubscriptionPickerEvent
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NavigateToSubscriptionPickerEvent
import app.util2.DimensionUtils
import app.util2.MiscUtils
import app.util2.SnackbarUtils
import app.util2.showThrowableSnackbar
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import results.ActivityResultHolder

class DashboardFragment : Fragment(R.layout.app_bar_screen),
    DashboardView {
    @Inject
    lateinit var presenter: DashboardPresenter

    @Inject
    lateinit var navigator: AppNavigator

    lateinit var binding: AppBarScreenBinding
    /**
     * Holds the last result from onActivityResult until the next onResume consumes and clears it.
     */
    private var activityResult: ActivityResultHolder? = null

    /**
     * Created when the fragment is constructed, so it already exists when onAttach passes it to
     * AppUtils.bind.
     */
    private val lifecycleObserver = ComponentFactory(4, this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = appComponent(requireContext())
        // Injection must come before bind so presenter and navigator are set when bound.
        DashboardComponent(DashboardModule(7), appComponent).injectDashboard(this)
        app.util.AppUtils.bind(
            lifecycle,
            presenter,
            navigator,
            lifecycleObserver
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass inflates R.layout.app_bar_screen, which is passed to the constructor. A
        // null root is returned as is and leaves binding unset.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        if (rootView != null) {
            // Id of the view reported as missing if a lookup fails.
            var missingId = R.id.appBar
            // On success the block returns from onCreateView. A failed lookup leaves the block
            // through return@run and falls through to the throw, using the id recorded last.
            run {
                val appBar = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBar) ?: return@run
                missingId = R.id.collapsingToolbar
                // collapsingToolbar and topOverlayView must be present, but they are not kept in
                // the binding.
                ViewBindings.findChildViewById<CollapsingToolbarLayout>(rootView, R.id.collapsingToolbar) ?: return@run
                // The root itself serves as the coordinator instead of being looked up, so a root
                // of any other type throws ClassCastException.
                val coordinator = rootView as CoordinatorLayout
                missingId = R.id.cancelButton
                val cancelButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.cancelButton) ?: return@run
                missingId = R.id.quantityPicker
                val quantityPicker = ViewBindings.findChildViewById<NumberPickerView>(rootView, R.id.quantityPicker) ?: return@run
                missingId = R.id.contentFrame
                val contentFrame = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.contentFrame) ?: return@run
                missingId = R.id.refreshLayout
                val refreshLayout = ViewBindings.findChildViewById<BetterSwipeRefreshLayout>(rootView, R.id.refreshLayout) ?: return@run
                missingId = R.id.topOverlayView
                ViewBindings.findChildViewById<TopOverlayView>(rootView, R.id.topOverlayView) ?: return@run
                missingId = R.id.confirmButton
                val confirmButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.confirmButton) ?: return@run

                binding = AppBarScreenBinding(
                    appBar,
                    coordinator,
                    cancelButton,
                    quantityPicker,
                    contentFrame,
                    refreshLayout,
                    confirmButton
                )

                // Reload signals from onResume are forwarded into eventFlow as NoOpResult.
                actionFlow.map { NoOpResult }.subscribe(eventFlow)
                binding.refreshLayout.apply {
                    // The layout starts with the spinner off and the pull distance at -1.
                    // renderState raises it only for a Dashboard subscription.
                    isRefreshing = false
                    setRefreshEnabled(false)
                    // Each pull gesture also becomes NoOpResult on eventFlow.
                    refreshes().map { NoOpResult }.subscribe(eventFlow)
                }
                return rootView
            }
            // getResourceName gives the name in package:type/entry form for the exception message.
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        return rootView
    }

    /**
     * Sets how far the user must pull to trigger a refresh: 160 dp converted to pixels when
     * enabled, -1 otherwise. It reads binding, so it works only after onCreateView has set it.
     */
    fun setRefreshEnabled(boolean: Boolean) {
        val distance = if(boolean){
            DimensionUtils.dpToPx(requireContext(), 160)
        } else -1
        binding.refreshLayout.setDistanceToTriggerSync(distance)
    }

    override fun renderState(screenState: ScreenState) {
        when (screenState) {
            is InitialState -> {
                // Do nothing
            }
            is DashboardContent -> {
                binding.refreshLayout.isEnabled = true
                binding.appBar.visibility = View.VISIBLE
                val subscription = screenState.subscription
                binding.quantityPicker.apply {
                    // The picker's title and alias both come from the subscription's section.
                    titleText = subscription.getSection().name
                    aliasText = subscription.getSection().alias
                    onShowPrimarySubscriptionPickerClick = {
                        eventFlow.onNext(ShowSubscriptionPickerClickedEvent)
                    }
                }

                // Only a Dashboard subscription gets the 160 dp pull distance. Any other
                // subscription gets -1.
                setRefreshEnabled(subscription is Dashboard)

                // Fades fragment_dashboard into contentFrame. The result is cast to
                // FragmentContainerView, so applyTransition must return one here.
                MiscUtils.applyTransition(
                    binding.contentFrame,
                    R.layout.fragment_dashboard,
                    androidx.transition.Fade(1)
                ) as FragmentContainerView
                // The subscription's own screen goes into that container.
                if (subscription is Dashboard) navigator.openDashboard(subscription)
            }
            is HideSubscriptionState -> {
                val refreshLayout = binding.refreshLayout

                // The whole branch is skipped while a refresh is showing, so a hide that arrives
                // mid-refresh leaves the current content in place.
                if(!refreshLayout.isRefreshing) {
                    refreshLayout.isEnabled = false
                    setRefreshEnabled(false)
                    // Pops the top entry of the child back stack synchronously, before the content
                    // frame is switched.
                    childFragmentManager.popBackStackImmediate()

                    binding.appBar.apply {
                        // Expands the app bar without animation before hiding it. INVISIBLE keeps
                        // its layout space, unlike the GONE used for the two buttons.
                        setExpanded(true, false)
                        visibility = View.INVISIBLE
                    }

                    binding.confirmButton.visibility = View.GONE
                    binding.cancelButton.visibility = View.GONE

                    MiscUtils.applyTransition(
                        binding.contentFrame,
                        R.layout.fragment_subscription_picker
                    )
                }
            }
        }
    }

    /**
     * Stops the spinner and removes the app bar entirely before showing the throwable in a
     * snackbar on the host activity.
     */
    override fun showError(error: Throwable) {
        binding.refreshLayout.isRefreshing = false
        binding.appBar.visibility = View.GONE
        requireActivity().showThrowableSnackbar(error)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is ReviewRequestedEvent -> {
                // Uses the Play in-app review API. requestReviewFlow fetches ReviewInfo
                // asynchronously, and the flow is launched only on success. A failed request sends
                // nothing back.
                val activity = requireActivity()
                val manager = ReviewManagerFactory.create(activity)
                val reviewInfoRequest = manager.requestReviewFlow()

                reviewInfoRequest.addOnSuccessListener { reviewInfo ->
                    val flow = manager.launchReviewFlow(activity, reviewInfo)

                    // Completion fires whether or not a review dialog was actually shown, so
                    // InAppReviewCompletedEvent is sent either way.
                    flow.addOnCompleteListener { _ ->
                        eventFlow.onNext(InAppReviewCompletedEvent)
                    }
                }

            }
            is RefreshDashboardEvent -> {
                binding.refreshLayout.isRefreshing = false
            }
            is NavigateToSubscriptionPickerEvent -> {
                (requireActivity() as MainActivity).handleEvent(
                    NavigateToPrimarySubscriptionPickerEvent(
                        event.pickerContent,
                        { eventFlow.onNext(ChangePrimarySubscriptionIntent(it)) }
                    )
                )
            }
            is ErrorEvent -> {
                // Leaves pulling enabled but at distance -1 and stops the spinner. It then shows
                // the error on the coordinator and switches the content to
                // fragment_no_subscription.
                binding.refreshLayout.apply{
                    isEnabled = true
                    setRefreshEnabled(false)
                    isRefreshing = false
                }
                SnackbarUtils.showError(binding.coordinator, event.error)
                MiscUtils.applyTransition(
                    binding.contentFrame,
                    R.layout.fragment_no_subscription
                )
            }
        }
    }

    override fun onResume() {
        // -1 is Activity.RESULT_OK. Any other code is ignored, and the holder is cleared either
        // way, so each result is handled at most once.
        activityResult?.apply {
            if (resultCode == -1) {
                actionFlow.onNext(Unit)
            }
        }
        activityResult = null
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResult = ActivityResultHolder(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Every intent from this screen goes out on this PublishSubject. Values sent before any
     * subscriber exists are dropped.
     */
    override val eventFlow: io.reactivex.rxjava3.subjects.PublishSubject<DashboardIntent> by lazy { io.reactivex.rxjava3.subjects.PublishSubject.create() }

    /**
     * Private reload trigger: onResume feeds it, and onCreateView forwards it into eventFlow.
     */
    private val actionFlow: io.reactivex.rxjava3.subjects.PublishSubject<Unit> by lazy { io.reactivex.rxjava3.subjects.PublishSubject.create() }
}
