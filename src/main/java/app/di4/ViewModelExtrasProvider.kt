package app.di4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.X_2

class ViewModelExtrasProvider(
    val lazyStore: Lazy<X_2>,
) : () -> j2.a_2 {
    /**
     * Stores that don't implement HasDefaultViewModelProviderFactory get j2.a_2.a_3 instead of
     * their own extras.
     */
    override fun invoke(): j2.a_2 =
        when (val store = lazyStore.value) {
            is HasDefaultViewModelProviderFactory -> store.defaultViewModelCreationExtras
            else -> j2.a_2.a_3
        }
}
