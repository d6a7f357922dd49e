package chat2;

import A7.m_2;

import app.core.ServiceFactory;

import app.di4.ActivityComponentImpl;

import app.mvi.StateOnlyInitialData;
import app.mvi.ViewModelDelegate;

import app.scheduler.DispatchersProvider;

import mapper.ChatMapper;

/**
 * Builds ChatDelegate instances from the shared deps.
 */
public final class PresenterFactory implements ChatDelegate.Factory {
    public final ServiceFactory deps;

    public PresenterFactory(ServiceFactory serviceFactory) {
        this.deps = serviceFactory;
    }

    @Override
    public final ViewModelDelegate createPresenter(StateOnlyInitialData stateOnlyInitialData) {
        // Dependencies are fetched from deps on every call, not once at construction.
        ServiceFactory serviceFactory = this.deps;
        // These casts throw ClassCastException if deps holds other provider types.
        DispatchersProvider dispatchersProvider = (DispatchersProvider) ((ActivityComponentImpl.InstanceProvider) serviceFactory.dispatchersProviderFactory).get();
        DensityUtils densityUtils = (DensityUtils) ((m_2) serviceFactory.densityUtilsFactory).get();
        return new ChatDelegate(stateOnlyInitialData, dispatchersProvider, densityUtils, new ChatMapper(9));
    }
}
