/*
 * Compose top-up screen wired to TopUpWalletPresenter through AppUtils.bind. User actions arrive
 * on three subjects that are merged into events, and only clicks pass through the 1000 ms
 * throttle. render pushes states into content and handleEvent pushes one-off events into confirm,
 * and the Compose tree reads both. A result observer registered under code 2814 closes the screen
 * with RESULT_OK when that request returns OK. Injection in onCreate must precede bind, because
 * bind reads the lateinit presenter and navigator.
 */
package com.soltevio.ui.topup.wallet

import app.viewstate.ActivityResultLifecycleObserver
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import app.compose.subscribeAsState
import app.ui.compose.AppTheme
import app.ui.compose.handleError
import app.ui.compose.subscribeAsEventState
import app.util.AppUtils
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import javax.inject.Inject
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.rx.throttled
import results.ActivityResultHolder
import app.subscription.mapper.WishAction as TopUpWalletAction
import app.subscription.mapper.TopUpWalletPresenter
import app.subscription.mapper.TopUpWalletState

class TopUpWalletActivity : androidx.appcompat.app.AppCompatActivity(), ScreenContract<TopUpWalletAction, TopUpWalletState, Event> {

  @Inject
  lateinit var presenter: TopUpWalletPresenter

  @Inject
  lateinit var navigator: AppNavigator

  /**
   * Builds the presentation model from the intent's subscription.
   */
  private val helper = TopUpWalletModelFactory(this)

  private val actions by lazy { io.reactivex.rxjava3.subjects.PublishSubject.create<TopUpWalletAction>() }
  private val clicks by lazy { io.reactivex.rxjava3.subjects.PublishSubject.create<TopUpWalletAction>() }
  private val inputs by lazy { io.reactivex.rxjava3.subjects.PublishSubject.create<TopUpWalletAction>() }

  // Only the click source is throttled before the sources are merged
  override val events: io.reactivex.rxjava3.core.Observable<TopUpWalletAction> = io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable(
    listOf(
      actions,
      clicks.throttled(1000L),
      inputs
    )
  ).flatMap(io.reactivex.rxjava3.internal.functions.Functions.identity(), Int.MAX_VALUE)

  /**
   * BehaviorSubject replays the latest state, so the Compose tree gets the current state as soon
   * as it subscribes.
   */
  private val content by lazy { io.reactivex.rxjava3.subjects.BehaviorSubject.create<TopUpWalletState>() }
  /**
   * Also a BehaviorSubject, so the last event is replayed to a new subscriber.
   */
  private val confirm by lazy { io.reactivex.rxjava3.subjects.BehaviorSubject.create<Event>() }
  /**
   * Created lazily on first use in bind; the code 2814 must match the check in
   * handleActivityResult.
   */
  private val resultHandler by lazy { ActivityResultLifecycleObserver(activityResultRegistry, 2814, ::handleActivityResult) }

  override fun render(state: TopUpWalletState) {
    content.onNext(state)
  }

  /**
   * Clicks go through the 1000 ms throttle, unlike inputs.
   */
  fun onClick(wish: TopUpWalletAction) = clicks.onNext(wish)

  /**
   * Inputs are not throttled, so every change reaches the presenter.
   */
  fun onInput(wish: TopUpWalletAction) = inputs.onNext(wish)

  override fun handleEvent(event: Event) {
    confirm.onNext(event)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityComponentImpl(InjectionModule(7), appComponent(this)).inject(this)
    // Passing resultHandler here is its first access, which creates the observer.
    AppUtils.bind(lifecycle, presenter, navigator, helper, resultLauncher = resultHandler)
    setContent {
      val screenState = content.subscribeAsState()
      val screenEvents = rememberUpdatedState(confirm.subscribeAsEventState())
      AppTheme(false) {
        TopUpWalletScreen(
          screenState,
          this,
          screenEvents
        ).invoke(currentComposer, 0)
      }
    }
  }

  // Closes the screen with a success result when request 2814 comes back OK
  fun handleActivityResult(result: ActivityResultHolder) {
    // Both checks are needed: a cancelled result or another request code leaves the screen open.
    if (result.resultCode == Activity.RESULT_OK && result.requestCode == 2814) {
      setResult(Activity.RESULT_OK)
      finish()
    }
  }

  override fun onError(e: Throwable) {
    // Errors are handed to handleError rather than closing the screen.
    handleError(this)
  }
}
