/*
 * Shows a recurring-subscription countdown screen. onAttach injects the presenter and navigator
 * and binds them to the lifecycle, and onCreateView builds the view binding. render then fills
 * that binding from SubscriptionPlanHolder states. A Content state sets a weekday title, the plan
 * message, a day count with hour, minute and second columns, and a button that hands the plan's
 * extra actions to ClickHandler through viewModelHolder. Labels come from ResourceStrings, which
 * reads each one once on first use. render and onError both read binding, so they must not run
 * before onCreateView has assigned it.
 */
package app.subscription.manage

import com.soltevio.R
import androidx.viewbinding.ViewBindings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.action.Action
import events.EventChannel
import app.injection.appComponent
import app.countdown2.ActionWish
import app.countdown2.Content
import app.countdown2.CountdownDashboardPresenter
import app.countdown2.CountdownEvent
import app.countdown2.Initial
import app.countdown2.SubscriptionPlanHolder
import app.di4.ActivityComponentImpl
import modules.InjectionModule
import presentation.bindViewModelDefaults
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.scheduler.UseCaseDispatcher
import app.util.StringFormat
import app.ui.binding.PriceDetailsBinding
import app.util2.ErrorUtils
import app.util2.FragmentHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.soltevio.ui.common.TwoFontsTextView
import java.util.Calendar
import javax.inject.Inject

class ManageRecurringFragment : Fragment(R.layout.manage_recurring_fragment),
    ScreenContract<CountdownEvent, SubscriptionPlanHolder, Event> {

    @Inject
    lateinit var presenter: CountdownDashboardPresenter

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Created during construction from this instance, before injection has happened; onAttach
     * later passes it to bindViewModelDefaults together with presenter and navigator.
     */
    val lifecycleObserver = bindViewModelFragmentForLifeCycle(this)

    @Inject
    lateinit var threadConfiguration: UseCaseDispatcher

    /**
     * Assigned only in onCreateView, and only once every child view has been found; render and
     * onError read it, so calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PriceDetailsBinding

    /**
     * Built once on first read, so every read of events returns the same Observable instance.
     */
    val stateFlowHolder: Observable<CountdownEvent> by lazy { loadEventsFromFragment(this) }

    /**
     * Shared with SubscriptionClickListener, which passes it to ClickHandler, and closed in
     * onDestroy; if nothing used it before then, that close call first creates it.
     */
    val viewModelHolder: EventChannel<Action> by lazy { createEventChannel() }

    /**
     * Created on first use; its lazy members read resources, so the first access needs the
     * fragment to be attached.
     */
    val stringsHolder: ResourceStrings by lazy { ResourceStrings() }

    override val events: Observable<CountdownEvent> get() = stateFlowHolder

    fun getStrings(): ResourceStrings = stringsHolder


    override fun render(state: SubscriptionPlanHolder) {
        when (state) {
            is Initial -> {}

            is Content -> {
                binding.apply {
                    // Fills titleFormat with today's name from dayNames, which is indexed
                    // Monday-first while Calendar numbers Sunday as 1. The when remaps the value,
                    // so MONDAY gives 0 and SUNDAY gives 6, and the array needs at least seven
                    // entries.
                    valueText.text = String.format(
                        getStrings().titleFormat,
                        getStrings().dayNames[when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
                            Calendar.MONDAY -> 0
                            Calendar.TUESDAY -> 1
                            Calendar.WEDNESDAY -> 2
                            Calendar.THURSDAY -> 3
                            Calendar.FRIDAY -> 4
                            Calendar.SATURDAY -> 5
                            Calendar.SUNDAY -> 6
                            else -> throw IllegalStateException("No such day in calendar")
                        }]
                    )

                    labelText.text = state.subscription.details.message
                    val countdown = state.lastCountdownDate
                    // Days are rendered through formatTwoDigits. Negative values become "00",
                    // and values of 10 or more stay as they are.
                    val days = countdown.days.formatTwoDigits()
                    // The padded day count plus a newline is the first part of the two-font text,
                    // and the days label is the second part.
                    titleText.setStyledText(StringFormat.suffixWith(days, "\n"), getStrings().subtitleFormat)

                    // These six views make up the hour, minute and second columns and their
                    // dividers, so they are always shown or hidden together.
                    val viewHolders = mutableListOf(
                        subtitleText,
                        detailText,
                        footerText,
                        dividerBottom,
                        dividerTop,
                        spacer,
                    )
                    // More than two day digits leaves no room for the hour, minute and second columns
                    if (days.length > 2) {
                        // For example, 150 days formats as "150", which has length 3, so all six
                        // views are hidden.
                        viewHolders.forEach {
                            it.visibility = View.GONE
                        }
                    } else {
                        viewHolders.forEach {
                            it.visibility = View.VISIBLE
                        }
                        // Hours, minutes and seconds fill columns 1, 2 and 3 in that order, each
                        // as a formatted value plus a newline followed by its column label.
                        subtitleText.setStyledText(
                            StringFormat.suffixWith(countdown.hours.formatTwoDigits(), "\n"),
                            getStrings().column1Label
                        )
                        detailText.setStyledText(
                            StringFormat.suffixWith(countdown.minutes.formatTwoDigits(), "\n"),
                            getStrings().column2Label
                        )
                        footerText.setStyledText(
                            StringFormat.suffixWith(countdown.seconds.formatTwoDigits(), "\n"),
                            getStrings().column3Label
                        )
                    }
                    val actions = state.subscription.details.additionalActions
                    // The button is hidden when the plan has no extra actions, but its listener is
                    // still replaced on every render with the current list.
                    primaryButton.visibility = if (actions.isEmpty()) View.GONE else View.VISIBLE
                    primaryButton.setOnClickListener(
                        SubscriptionClickListener(
                            this@ManageRecurringFragment,
                            actions
                        )
                    )
                }
            }
        }
    }

    override fun handleEvent(event: Event) {

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come first, because bindViewModelDefaults reads presenter and
        // navigator, which are lateinit and throw if read before inject runs.
        val component = appComponent(requireContext())
        ActivityComponentImpl(InjectionModule(7), component).inject(this)
        lifecycle.bindViewModelDefaults(presenter, navigator, lifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the layout given to the Fragment constructor; if that yields no view,
        // nothing is bound and binding stays unset.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        // Looks up every bound child view; yields the id of the first one that is missing
        val missingId: Int = run {
            val primaryButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131361867) ?: return@run 2131361867
            view as MaterialCardView
            ViewBindings.findChildViewById<TextView>(view, 2131362013) ?: return@run 2131362013
            val titleText = ViewBindings.findChildViewById<TwoFontsTextView>(view, 2131362018) ?: return@run 2131362018
            val labelText = ViewBindings.findChildViewById<TextView>(view, 2131362101) ?: return@run 2131362101
            val valueText = ViewBindings.findChildViewById<TextView>(view, 2131362102) ?: return@run 2131362102
            val subtitleText = ViewBindings.findChildViewById<TwoFontsTextView>(view, 2131362126) ?: return@run 2131362126
            val dividerTop = ViewBindings.findChildViewById<View>(view, 2131362146) ?: return@run 2131362146
            val dividerBottom = ViewBindings.findChildViewById<View>(view, 2131362169) ?: return@run 2131362169
            val detailText = ViewBindings.findChildViewById<TwoFontsTextView>(view, 2131362224) ?: return@run 2131362224
            val spacer = ViewBindings.findChildViewById<View>(view, 2131362358) ?: return@run 2131362358
            val footerText = ViewBindings.findChildViewById<TwoFontsTextView>(view, 2131362397) ?: return@run 2131362397
            binding = PriceDetailsBinding(
                primaryButton,
                titleText,
                labelText,
                valueText,
                subtitleText,
                dividerTop,
                dividerBottom,
                detailText,
                spacer,
                footerText
            )
            // This return leaves onCreateView itself, not just the run block, so the lines below
            // are reached only when a lookup failed.
            return view
        }
        // Turns the missing id into its resource name so the exception message names the absent
        // view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the channel that click handling emits into once the fragment is destroyed.
        viewModelHolder.close()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentHelper.setupBackButton(this, 4)

    }


    override fun onError(error: Throwable) {
        with(binding) {
            // The error is shown on the host activity; requireActivity throws if the fragment is
            // no longer attached.
            ErrorUtils.show(requireActivity(), error)
        }
    }

    inner class ResourceStrings {

        /**
         * Each string is read from resources on first access and then cached for the life of this
         * holder.
         */
        val titleFormat: String by lazy { getString(R.string.recurring_dashboard_title_text) }

        val subtitleFormat: String by lazy { getString(R.string.recurring_dashboard_days_label) }

        val column1Label: String by
            lazy { getString(R.string.recurring_dashboard_column_1_title) }

        val column2Label: String by
            lazy { getString(R.string.recurring_dashboard_column_2_title) }

        val column3Label: String by
            lazy { getString(R.string.recurring_dashboard_column_3_title) }

        val dayNames: Array<String> by lazy { resources.getStringArray(R.array.recurring_dashboard_day_names) }
    }


    /**
     * Wraps each Action unchanged in an ActionWish.
     */
    object ErrorStateMapper : Function<Action, ActionWish> {
        override fun apply(action: Action): ActionWish {
            return ActionWish(action)
        }
    }

    companion object {
        /**
         * Single-digit values from 0 to 9 go through StringFormat.padLeft with "0"; for example,
         * 42 stays "42" and 123 stays "123", which is the length render checks.
         */
        fun Int.formatTwoDigits() =
            when {
                this < 0 -> "00"
                this < 10 -> StringFormat.padLeft(this, "0")
                else -> this.toString()
            }
    }
}
