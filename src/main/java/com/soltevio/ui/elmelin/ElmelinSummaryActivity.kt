/*
 * Hosts the summary screen. It injects a store and navigator, binds them to its lifecycle, and
 * feeds user input to the store as one merged stream of intents. States and events that come back
 * are handed to Compose to draw. Rendered states go into one event store and use-case events into
 * another, and the Compose content subscribes to both. A custom execution-date event is handled
 * here by showing a date picker whose choice re-enters the intent stream. A successful result with
 * the expected request code closes the activity with OK.
 */
package com.soltevio.ui.elmelin

import results.ActivityResultHolder
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import elmelin.ContentLoader
import elmelin.LoadContentWish
import elmelin.ShowCustomExecutionDatePickerEvent
import elmelin.ShowState
import elmelin.SummaryAction
import elmelin.SummaryIntent
import elmelin.SummaryStore
import binding.PresenterBinder
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import app.ui.compose.ThemedContentWithFlag
import app.ui.compose.subscribeAsEventState
import app.ui.compose.handleError
import app.di4.ActivityComponentImpl
import events.EventChannel
import events.EventStore
import app.injection.appComponent
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import javax.inject.Inject
import modules.InjectionModule
import app.mvi.ScreenContract
import mvi.UseCaseEvent
import app.navigation4.AppNavigator
import app.viewstate.ActivityResultLifecycleObserver
import app.rx.debounced
import app.elmelin.ActivityInitializer
import app.compose.subscribeAsState

class ElmelinSummaryActivity : AppCompatActivity(), ScreenContract<SummaryIntent, ShowState, UseCaseEvent> {

    @Inject
    lateinit var presenter: SummaryStore

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Builds the presentation model that PresenterBinder receives.
     */
    private val eventSink = ActivityInitializer(0, this)

    /**
     * Carries date-picker selections and, unlike the two relays below it, is merged without
     * debouncing.
     */
    private val eventRelay = EventChannel<ContentLoader>()
    internal val intentRelay = EventChannel<LoadContentWish>()
    internal val actionRelay = EventChannel<SummaryAction>()
    internal val dismissRelay = lazy { EventChannel<SummaryIntent>() }
    internal val amountRelay = lazy { EventChannel<SummaryIntent>() }
    private val cancelRelay = lazy { EventChannel<SummaryIntent>() }

    private val stateConsumer: Lazy<EventStore<ShowState>> = lazy { EventStore<ShowState>() }
    private val eventConsumer: Lazy<EventStore<UseCaseEvent>> = lazy { EventStore<UseCaseEvent>() }
    /**
     * Lazy, so activityResultRegistry is first read when onCreate forces it rather than at
     * construction. The 2814 here must match the check in handleActivityResult.
     */
    private val hostState = lazy { ActivityResultLifecycleObserver(activityResultRegistry, 2814, ::handleActivityResult) }

    /**
     * Declared after every relay because property initializers run in declaration order. Reading
     * .value here also creates the lazy relays during construction. The two tap relays pass
     * through debounced with 1000 ms.
     */
    override val events: Observable<SummaryIntent> = Observable.merge(
        listOf<Observable<out SummaryIntent>>(
            eventRelay,
            intentRelay.debounced(1000L),
            actionRelay.debounced(1000L),
            dismissRelay.value,
            amountRelay.value,
            cancelRelay.value
        )
    )

    override fun render(state: ShowState) {
        stateConsumer.value.accept(state)
    }

    override fun handleEvent(event: UseCaseEvent) {
        when (event) {
            is ShowCustomExecutionDatePickerEvent -> {
                val config = event.executionDateItem
                // Without a range the picker gets no constraints. With one, each present bound
                // both limits the shown months and adds a validator, and
                // CompositeDateValidator.allOf requires every validator to pass. For example, a
                // range with only a start yields one forward validator, so days before it are
                // disabled.
                val constraints = if (config.range != null) {
                    val builder = CalendarConstraints.Builder()
                    val range = config.range
                    val start = range?.start?.time
                    val end = range?.end?.time
                    val validators = ArrayList<CalendarConstraints.DateValidator>()
                    if (start != null) {
                        builder.setStart(start)
                        validators.add(DateValidatorPointForward.from(start))
                    }
                    if (end != null) {
                        builder.setEnd(end)
                        validators.add(DateValidatorPointBackward.before(end))
                    }
                    if (validators.isNotEmpty()) {
                        builder.setValidator(CompositeDateValidator.allOf(validators))
                    }
                    builder.build()
                } else {
                    null
                }

                val pickerBuilder = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(2131951653)
                if (constraints != null) {
                    pickerBuilder.setCalendarConstraints(constraints)
                }
                val datePicker = pickerBuilder.build()

                // The picker's Long selection is wrapped in ContentLoader and pushed into the
                // merged intent stream.
                val onDateSelected: (Long) -> Unit = { selection ->
                    eventRelay.accept(ContentLoader(selection))
                }
                datePicker.addOnPositiveButtonClickListener(onDateSelected)
                datePicker.show(supportFragmentManager, "datePickerDialog")
            }
            else -> eventConsumer.value.accept(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = appComponent(this)
        // Injection must come before PresenterBinder.bind reads presenter and navigator, which are
        // lateinit and would throw if read first.
        ActivityComponentImpl(InjectionModule(7), appComponent).inject(this)

        PresenterBinder.bind(
            lifecycle,
            presenter,
            navigator,
            eventSink,
            hostState.value,
        )

        setContent {
            val presenterState = stateConsumer.value.subscribeAsState()
            val uiState = androidx.compose.runtime.rememberUpdatedState(eventConsumer.value.subscribeAsEventState())
            ThemedContentWithFlag(false) {
                // A new ElmelinContent is built on each composition and invoked at once with the
                // current subscribed states.
                ElmelinContent(
                    presenterState = presenterState,
                    activity = this@ElmelinSummaryActivity,
                    uiState = uiState,
                )()
            }
        }
    }

    override fun onError(error: Throwable) {
        handleError(this)
    }

    private fun handleActivityResult(result: ActivityResultHolder) {
        // Any other result, such as a cancel or a different request code, is ignored and the
        // activity stays open.
        if (result.resultCode == RESULT_OK && result.requestCode == 2814) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
