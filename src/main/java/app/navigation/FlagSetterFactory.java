package app.navigation;

import app.mvi.InitialData;
import app.scheduler.DispatchersProvider;

import javax.inject.Provider;

public final class FlagSetterFactory implements ProfileSubmenuDelegate.Factory {

    public final FlagSetter factory;
    public FlagSetterFactory(FlagSetter factory) {
        this.factory = factory;
    }
    @Override
    public ProfileSubmenuDelegate create(InitialData initialData) {
        FlagSetter flagSetter = this.factory;
        // Reuses FlagSetter's fields. builderProvider must be a Provider giving a
        // DispatchersProvider, and flagKey a Provider giving LogOutUseCases. A new
        // NavigateBackWishMaker is made on each call.
        return new ProfileSubmenuDelegate(initialData, (DispatchersProvider) ((Provider)flagSetter.builderProvider).get(), (LogOutUseCases) ((Provider) flagSetter.flagKey).get(), new NavigateBackWishMaker());
    }
}
