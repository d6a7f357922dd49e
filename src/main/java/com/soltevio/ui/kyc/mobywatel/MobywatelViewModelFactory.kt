package com.soltevio.ui.kyc.mobywatel

import androidx.lifecycle.SavedStateHandle
import kyc.mobywatel.MObywatelIdentityConfirmationDelegate

/**
 * Builds the view model from the saved state handle and the given delegate factory.
 */
class MobywatelViewModelFactory(
    private val dependencies: MObywatelIdentityConfirmationDelegate.Factory
) : MobywatelViewModel.Factory {
    override fun create(handle: SavedStateHandle): MobywatelViewModel {
        val factory = dependencies

        return MobywatelViewModel(handle, factory)
    }
}
