/*
 * Routing activity with no view of its own. It injects PaymentResultRoutingFeature and
 * AppNavigator, then hands them to AppUtils.bind together with the lifecycle and a model factory.
 * It sends no actions and ignores both states and events, so whatever the screen does comes from
 * the presenter and navigator. On any error it simply finishes.
 */
package com.soltevio.ui.topup.routing

import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import app.util.AppUtils
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import javax.inject.Inject
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.paymentresult.NoContext
import app.paymentresult.PaymentResultRoutingPresentationModel
import app.paymentresult.PaymentResultRoutingFeature

class PaymentResultRoutingActivity : FragmentActivity(), ScreenContract<Unit, NoContext, Event> {

  @Inject
  lateinit var presenter: PaymentResultRoutingFeature

  @Inject
  lateinit var navigator: AppNavigator

  /**
   * Passed to AppUtils.bind: the screen's model holds only NoContext.
   */
  private val helper = { PaymentResultRoutingPresentationModel(NoContext.INSTANCE) }

  /**
   * ObservableEmpty completes without emitting, so the presenter gets no actions; the cast is
   * needed because that singleton is typed as an Observable of Object.
   */
  @Suppress("UNCHECKED_CAST")
  override val events: io.reactivex.rxjava3.core.Observable<Unit> = io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.rxjava3.core.Observable<Unit>

  /**
   * The state is never drawn, since there is no view.
   */
  override fun render(state: NoContext) {
  }

  override fun handleEvent(event: Event) {
    // Ignore...
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection has to come first, or bind would read lateinit fields that are not yet set.
    ActivityComponentImpl(InjectionModule(7), appComponent(this)).inject(this)
    AppUtils.bind(lifecycle, presenter, navigator, helper)
  }

  override fun onError(e: Throwable) {
    // Errors close the activity instead of showing any message.
    finish()
  }

}
