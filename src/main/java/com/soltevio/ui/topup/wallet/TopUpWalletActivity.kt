package com.soltevio.ui.topup.wallet

import com.soltevio.ui.topup.wallet.ActivityResultHandler
import android.app.Activity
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
import result.ActivityResultData
import state.observeAsState
import topupwallet.TopUpWalletAction
import app.subscription.mapper.TopUpWalletPresenter
import app.subscription.mapper.TopUpWalletState

class TopUpWalletActivity : androidx.appcompat.app.AppCompatActivity(), ScreenContract<TopUpWalletAction, TopUpWalletState, Event> {

  @Inject
  lateinit var presenter: TopUpWalletPresenter

  @Inject
  lateinit var navigator: AppNavigator

  /**
   * Closing through this callback sets no result, so the caller gets RESULT_CANCELED.
   */
  private val helper = { finish() }

  private val actions by lazy { io.reactivex.rxjava3.subjects.PublishSubject.create<TopUpWalletAction>() }
  private val clicks by lazy { io.reactivex.rxjava3.subjects.PublishSubject.create<TopUpWalletAction>() }
  private val inputs by lazy { io.reactivex.rxjava3.subjects.PublishSubject.create<TopUpWalletAction>() }

  // Only the click source is throttled before the sources are merged
  override val state: io.reactivex.rxjava3.core.Observable<TopUpWalletAction> = io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable(
    listOf(
      actions,
      clicks.throttle(1000L),
      inputs
    )
  ).flatMap(io.reactivex.rxjava3.internal.functions.Functions.identity(), Int.MAX_VALUE)

  private val content by lazy { io.reactivex.rxjava3.subjects.BehaviorSubject.create<TopUpWalletState>() }
  private val confirm by lazy { io.reactivex.rxjava3.subjects.BehaviorSubject.create<Event>() }
  /**
   * Bound to the lifecycle in onCreate so activity results reach handleActivityResult.
   */
  private val resultHandler by lazy { ActivityResultHandler(::handleActivityResult) }

  override fun render(state: TopUpWalletState) {
    content.h(state)
  }

  override fun handle(event: Event) {
    confirm.h(event)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityComponentImpl(InjectionModule(7), appComponent(this)).inject(this)
    // Runs after injection, because the lateinit presenter and navigator are read here.
    lifecycle.bindViewModelDefaults(presenter, navigator, helper, resultHandler)
    setContent {
      val screenState = content.observeAsState()
      val screenEvents = confirm.observeEventsAsState()
      ThemeStyles(false) {
        TopUpWalletScreen(
          state = screenState,
          handle = this,
          events = screenEvents
        )
      }
    }
  }

  // Closes the screen with a success result when request 2814 comes back OK
  private fun handleActivityResult(result: ActivityResultData) {
    // Any other request code, or any result that is not OK, is ignored and the screen stays open.
    if (result.resultCode == Activity.RESULT_OK && result.requestCode == 2814) {
      // The result must be set before finish, or the caller does not receive it.
      setResult(Activity.RESULT_OK)
      finish()
    }
  }

  override fun showError(throwable: Throwable) {
    showGenericError()
  }
}
