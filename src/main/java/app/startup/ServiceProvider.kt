/*
 * Acts both as a Dagger factory and as a state-transition value. As a factory, get switches on
 * variant and resolves values from the held providers. As a transition, stay and withPayload wrap
 * the held state into a ReducedState. The companion instead builds ReducedStates for an explicit
 * target state.
 */
package app.startup

import android.content.Context
import app.data.InvoiceRepository
import app.api.InvoiceFramework as ApiClient
import app.api.InvoiceApi
import app.mvi.Event
import app.mvi.ReducedState
import dagger.internal.Factory
import java.io.Serializable
import javax.inject.Provider

/**
 * Variant 0 provides the push notification device id, any other variant the invoice repository.
 * Built from a current state and an effect, it describes a state transition.
 */
class ServiceProvider : Factory<Any> {
  @JvmField val variant: Int
  @JvmField val first: Any?
  @JvmField val second: Any?

  constructor(first: Any?, provider: Provider<*>?, variant: Int) {
    this.variant = variant
    this.first = first
    this.second = provider
  }

  constructor(currentState: Serializable, effect: Any?) {
    // Transition instances fix variant at 1 and keep the state in first and the effect in second.
    variant = 1
    first = currentState
    second = effect
  }

  override fun get(): Any {
    when (variant) {
      0 -> {
        val context = (second as Provider<*>).get() as Context
        // Reads the private "config" preferences (mode 0). A missing key yields the empty default,
        // and the elvis operator maps a null result to empty as well.
        val deviceId = context.getSharedPreferences("config", 0)
          .getString("PREF_PUSH_NOTIFICATION_DEVICE_ID", "")
        return deviceId ?: ""
      }
      else -> {
        // Both providers are resolved on every call, so each get returns a new InvoiceRepository.
        val invoiceApi = (first as Provider<*>).get() as InvoiceApi
        val apiClient = (second as Provider<*>).get() as ApiClient
        return InvoiceRepository(invoiceApi, apiClient)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun <S : Serializable, E> stay(): ReducedState<S, E> {
    // The cast of first to S is unchecked, so a wrong type only fails where the state is used. No
    // event is attached here, while withPayload attaches one.
    return ReducedState(first as S, null)
  }

  @Suppress("UNCHECKED_CAST")
  fun <S : Serializable, E> withPayload(event: E): ReducedState<S, E> {
    return ReducedState(first as S, event)
  }

  companion object {
    @JvmStatic
    fun <S : Serializable> transitionWithEvent(targetState: S, event: Event?): ReducedState<S, Event> {
      return ReducedState(targetState, event)
    }

    @JvmStatic
    fun <S : Serializable> transitionTo(targetState: S): ReducedState<S, Event> {
      return ReducedState(targetState, null)
    }
  }
}
