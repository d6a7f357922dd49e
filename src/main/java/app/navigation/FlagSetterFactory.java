package app.navigation;

import app.contacts.KeyboardEditorDelegate;
import app.di4.ActivityComponentImpl;
import app.mvi.InitialData;
import app.mvi.ViewModelDelegate;
import app.scheduler.DispatchersProvider;

import H.j_2;

public final class FlagSetterFactory implements ProfileSubmenuDelegate.Factory {

    public final FlagSetter factory;
    public FlagSetterFactory(FlagSetter factory) {
        this.factory = factory;
    }
    @Override
    public ViewModelDelegate create(InitialData initialData) {
        FlagSetter flagSetter = this.factory;
        // Reuses FlagSetter's fields. builderProvider must be an
        // ActivityComponentImpl.ScopedProvider giving a DispatchersProvider, and flagKey a
        // KeyboardEditorDelegate giving LogOutUseCases. A new j_2 is made on each call.
        return new ProfileSubmenuDelegate(initialData, (DispatchersProvider) ((ActivityComponentImpl.ScopedProvider)flagSetter.builderProvider).get(), (LogOutUseCases) ((KeyboardEditorDelegate) flagSetter.flagKey).get(), new j_2(9));
    }
}
