package com.soltevio.ui.main.profile.subMenu;

import androidx.lifecycle.SavedStateHandle;

import app.mvi.Event;
import app.mvi.DelegateSource;
import app.navigation.ProfileSubmenuContext;
import app.navigation.ViewState;
import app.navigation.Wish;
import app.viewstate.MviViewModel;

/**
 * MVI view model for the profile submenu. All behavior comes from MviViewModel, typed with
 * ProfileSubmenuContext, ViewState, Event and Wish.
 */
public final class SubMenuViewModel extends MviViewModel<ProfileSubmenuContext, ViewState, Event, Wish> {


    public SubMenuViewModel(SavedStateHandle savedStateHandle, DelegateSource mviDependencies) {
        super(savedStateHandle, mviDependencies);
    }

    /**
     * The factory takes only the SavedStateHandle handle, while the constructor also needs the delegate factory.
     */
    public interface SubMenuViewModelFactory {
        SubMenuViewModel create(SavedStateHandle savedStateHandle);
    }
}
