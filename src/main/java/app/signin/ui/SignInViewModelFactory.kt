/*
 * Builds a SignInViewModel from a SavedStateHandle, using the delegate factory from the
 * component's holder, cast to Delegate.Factory.
 */
package app.signin.ui

import androidx.lifecycle.SavedStateHandle
import app.core.Delegate

class SignInViewModelFactory(
    private val factoryComponent: SignInComponent
) : SignInViewModel.Factory {
    override fun create(
        savedStateHandle: SavedStateHandle
    ): SignInViewModel {
        val delegateFactory = factoryComponent.holder.delegateFactory as Delegate.Factory
        return SignInViewModel(savedStateHandle, delegateFactory)
    }
}
