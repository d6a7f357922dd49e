package com.soltevio.ui.topup.recurring.supsend

import android.os.Bundle
import androidx.activity.compose.setContent
import android.os.Build
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import app.compose.subscribeAsState
import app.contentflow.SuspendAction
import app.contentflow.SuspendRecurringSubscriptionPresentationModel
import app.home.section.SubscriptionContext
import app.ui.compose.ThemedContentWithFlag as ThemeStyles
import app.ui.compose.subscribeAsEventState
import app.ui.compose.handleError
import app.util.AppUtils
import events.EventChannel
import events.EventStore
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import javax.inject.Inject
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.rx.throttleClicks as throttle
import app.topup.recurring.suspension.SuspendRecurringSubscriptionAction
import app.contentflow.SuspendRecurringSubscriptionPresenter
import app.contentflow.SuspendRecurringSubscriptionState

class SuspendRecurringSubscriptionActivity : androidx.appcompat.app.AppCompatActivity(),
  ScreenContract<SuspendRecurringSubscriptionAction, SuspendRecurringSubscriptionState, Event> {

  @Inject
  lateinit var presenter: SuspendRecurringSubscriptionPresenter

  @Inject
  lateinit var navigator: AppNavigator

  /**
   * Passed to AppUtils.bind below; builds the presentation model from the subscription in the
   * intent.
   */
  private val callbacks = {
    val context = if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra("ARG_INITIAL_DATA", SubscriptionContext::class.java)
      else intent.getSerializableExtra("ARG_INITIAL_DATA") as? SubscriptionContext
    SuspendRecurringSubscriptionPresentationModel(SuspendAction, requireNotNull(context))
  }

  /** Leaving the screen (primary, ActivityActionRunner kind 7) and suspending (secondary, ActivityInitializer's else kind). */
  val primarySource = lazy { EventChannel<SuspendRecurringSubscriptionAction>() }
  val secondarySource = lazy { EventChannel<SuspendRecurringSubscriptionAction>() }

  // Both action sources are throttled to 1000 ms and merged into one stream
  override val events: io.reactivex.rxjava3.core.Observable<SuspendRecurringSubscriptionAction> = io.reactivex.rxjava3.core.Observable.merge(
    listOf(
      primarySource.value.throttle(1000L),
      secondarySource.value.throttle(1000L)
    )
  )

  private val content by lazy { EventStore<SuspendRecurringSubscriptionState>() }
  private val screenEvents by lazy { EventChannel<Event>() }

  /**
   * Rendering only pushes the state into content; the Compose tree picks it up through
   * subscribeAsState.
   */
  override fun render(state: SuspendRecurringSubscriptionState) {
    content.accept(state)
  }

  override fun handleEvent(event: Event) {
    screenEvents.accept(event)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must run before AppUtils.bind reads the lateinit presenter and navigator,
    // or Kotlin throws UninitializedPropertyAccessException.
    ActivityComponentImpl(InjectionModule(7), appComponent(this)).inject(this)
    AppUtils.bind(lifecycle, presenter, navigator, callbacks)
    setContent {
      val screenState = content.subscribeAsState()
      val events = rememberUpdatedState(screenEvents.subscribeAsEventState())
      ThemeStyles(false) {
        SuspendRecurringSubscriptionScreen(
          screenState,
          this,
          events
        ).invoke(currentComposer, 0)
      }
    }
  }

  /**
   * Every throwable gets the same generic error and the screen stays open.
   */
  override fun onError(e: Throwable) {
    handleError(this)
  }
}
