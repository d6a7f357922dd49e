package com.soltevio.ui.kyc.mobywatel

import androidx.lifecycle.SavedStateHandle
import confirmation.HeaderTitleContent
import kyc.mobywatel.MObywatelIdentityConfirmationDelegate

/**
 * Builds the view model from the saved state handle and the delegate factory held by the given
 * dependencies.
 */
class MobywatelViewModelFactory(
    private val dependencies: HeaderTitleContent
) : MobywatelViewModel.Factory {
    override fun create(handle: SavedStateHandle): MobywatelViewModel {
        // Throws ClassCastException if the component holds a different kind of delegate factory.
        val factory = dependencies.component.delegateFactory as MObywatelIdentityConfirmationDelegate.Factory

        return MobywatelViewModel(handle, factory)
    }
}
