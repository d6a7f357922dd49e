package com.soltevio.ui.main.profile.subMenu

import androidx.lifecycle.SavedStateHandle
import app.navigation.ProfileSubmenuDelegate
import screens.ProfileSubmenuViewModelDependencies

class ProfileSubmenuViewModelFactory(
    private val dependencies: ProfileSubmenuViewModelDependencies
) : ProfileSubmenuViewModel.Factory {
    override fun create(handle: SavedStateHandle): ProfileSubmenuViewModel {
        return ProfileSubmenuViewModel(
            handle,
            dependencies.component.delegateFactory as ProfileSubmenuDelegate.Factory
        )
    }
}
