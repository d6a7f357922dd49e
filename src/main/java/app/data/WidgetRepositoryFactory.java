/*
 * Factory whose get builds a new CompositeItemRepository on each call from three providers,
 * casting their outputs to WidgetApi, WidgetRepository and LookupApi in that constructor order.
 */
package app.data;

import Hd.Factory;
import N3.VoidBodyAdapter;
import app.api.LookupApi;
import app.api.WidgetApi;
import app.api.WidgetRepository;
import app.core.FactoryAdapter;
import app.di3.SdkComponent;

public final class WidgetRepositoryFactory implements Factory {
    public final VoidBodyAdapter apiProvider;
    public final FactoryAdapter cacheProvider;
    public final SdkComponent.ReportProvider settingsProvider;

    public WidgetRepositoryFactory(SdkComponent.ReportProvider reportProvider, VoidBodyAdapter voidBodyAdapter, FactoryAdapter factoryAdapter) {
        this.settingsProvider = reportProvider;
        this.apiProvider = voidBodyAdapter;
        this.cacheProvider = factoryAdapter;
    }

    @Override
    public final Object get() {
        // Go by the casts, not the field names: settingsProvider must yield the WidgetApi,
        // apiProvider the WidgetRepository and cacheProvider the LookupApi, or a
        // ClassCastException is thrown.
        return new CompositeItemRepository((WidgetApi) this.settingsProvider.get(), (WidgetRepository) this.apiProvider.get(), (LookupApi) this.cacheProvider.get());
    }
}
