package app.di4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    val lazyStore: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Stores that don't implement HasDefaultViewModelProviderFactory get CreationExtras.Empty instead of
     * their own extras.
     */
    override fun invoke(): CreationExtras =
        when (val store = lazyStore.value) {
            is HasDefaultViewModelProviderFactory -> store.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
}
