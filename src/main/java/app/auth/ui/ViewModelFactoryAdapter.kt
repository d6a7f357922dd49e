package app.auth.ui

import androidx.lifecycle.SavedStateHandle
import twofactor.methods.TfaMethodsViewModel

internal class ViewModelFactoryAdapter(private val delegate: ContentLoader) :
    TfaMethodsViewModelHolder.Factory {
    override fun create(
        viewModelStoreOwner: SavedStateHandle,
    ): TfaMethodsViewModelHolder = TfaMethodsViewModelHolder(
        viewModelStoreOwner,
        delegate.component.delegateFactory as TfaMethodsViewModel.ViewModelContract
    )
}
