package app.gservices;

import app.events2.ActionNavigatorAdapter;

/**
 * get() casts the two untyped fields to javax.inject.Provider suppliers.
 */
public final class GservicesFlagSupplier implements dagger.internal.Factory {
    public Object context;
    public Object flagName;

    /**
     * The fields are suppliers; a fresh ActionNavigatorAdapter (DashboardCardKt) is built on every
     * call.
     */
    @Override
    public Object get() {
        AppEventHandler eventHandler = (AppEventHandler) ((javax.inject.Provider) this.context).get();
        ResultListener resultListener = (ResultListener) ((javax.inject.Provider) this.flagName).get();
        return new ActionNavigatorAdapter(resultListener, eventHandler);
    }
}
