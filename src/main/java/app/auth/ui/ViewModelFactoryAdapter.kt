/*
 * Creates the methods view model holder for a given store owner, using a contract taken from the
 * delegate's component.
 */
package app.auth.ui

import androidx.lifecycle.H_2
import twofactor.methods.TfaMethodsViewModel

internal class ViewModelFactoryAdapter(private val delegate: ContentLoader) :
    TfaMethodsViewModelHolder.Factory {
    /**
     * This cast throws ClassCastException if the component's factory does not implement the
     * contract.
     */
    override fun create(
        viewModelStoreOwner: H_2,
    ): TfaMethodsViewModelHolder = TfaMethodsViewModelHolder(
        viewModelStoreOwner,
        delegate.component.delegateFactory as TfaMethodsViewModel.ViewModelContract
    )
}
