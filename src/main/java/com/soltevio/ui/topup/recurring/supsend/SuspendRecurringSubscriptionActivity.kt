package com.soltevio.ui.topup.recurring.supsend

import android.os.Bundle
import androidx.activity.compose.setContent
import binding.bindViewModelDefaults
import app.ui.compose.ThemeStyles
import compose.observeEventsAsState
import compose.showGenericError
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import javax.inject.Inject
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import reactive.throttle
import state.observeAsState
import suspendrecurring.SuspendRecurringSubscriptionAction
import suspendrecurring.SuspendRecurringSubscriptionPresenter
import suspendrecurring.SuspendRecurringSubscriptionState

class SuspendRecurringSubscriptionActivity : androidx.appcompat.app.AppCompatActivity(),
  ScreenContract<SuspendRecurringSubscriptionAction, SuspendRecurringSubscriptionState, Event> {

  @Inject
  lateinit var presenter: SuspendRecurringSubscriptionPresenter

  @Inject
  lateinit var navigator: AppNavigator

  /**
   * Passed to bindViewModelDefaults below; invoking it closes this screen without setting a
   * result.
   */
  private val callbacks = { finish() }

  private val clicks by lazy { io.reactivex.rxjava3.subjects.PublishSubject.create<SuspendRecurringSubscriptionAction>() }
  private val navigation by lazy { io.reactivex.rxjava3.subjects.PublishSubject.create<SuspendRecurringSubscriptionAction>() }

  // Both action sources are throttled to 1000 ms and merged into one stream
  override val state: io.reactivex.rxjava3.core.Observable<SuspendRecurringSubscriptionAction> = io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable(
    listOf(
      clicks.throttle(1000L),
      navigation.throttle(1000L)
    )
  ).flatMap(io.reactivex.rxjava3.internal.functions.Functions.identity(), Int.MAX_VALUE)

  private val content by lazy { io.reactivex.rxjava3.subjects.BehaviorSubject.create<SuspendRecurringSubscriptionState>() }
  private val events by lazy { io.reactivex.rxjava3.subjects.BehaviorSubject.create<Event>() }

  /**
   * Rendering only pushes the state into content; the Compose tree picks it up through
   * observeAsState.
   */
  override fun render(state: SuspendRecurringSubscriptionState) {
    content.h(state)
  }

  override fun handle(event: Event) {
    events.h(event)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must run before bindViewModelDefaults reads the lateinit presenter and navigator,
    // or Kotlin throws UninitializedPropertyAccessException.
    ActivityComponentImpl(InjectionModule(7), appComponent(this)).inject(this)
    lifecycle.bindViewModelDefaults(presenter, navigator, callbacks)
    setContent {
      val screenState = content.observeAsState()
      val screenEvents = events.observeEventsAsState()
      ThemeStyles(false) {
        SuspendRecurringSubscriptionScreen(
          state = screenState,
          handle = this,
          events = screenEvents
        )
      }
    }
  }

  /**
   * Every throwable gets the same generic error and the screen stays open.
   */
  override fun showError(throwable: Throwable) {
    showGenericError()
  }
}
