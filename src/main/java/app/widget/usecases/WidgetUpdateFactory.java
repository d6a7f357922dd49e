package app.widget.usecases;

import app.network.api.PreferencesApi;
import app.widget.ClearWidgetsUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of ClearWidgetsUseCase over the widget preferences repository.
 */
public final class WidgetUpdateFactory implements Factory<ClearWidgetsUseCase> {
    private final Provider<PreferencesApi> repositoryProvider;

    public WidgetUpdateFactory(Provider<PreferencesApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ClearWidgetsUseCase get() {
        return new ClearWidgetsUseCase(repositoryProvider.get());
    }
}
