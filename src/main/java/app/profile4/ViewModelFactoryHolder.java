package app.profile4;

import androidx.lifecycle.SavedStateHandle;
import app.mvi.DelegateSource;
import app.mvi.Event;
import app.viewstate.MviViewModel;
import java.io.Serializable;
import profile.DashboardWish2;
import profile.ProgressUpdateListener;

public final class ViewModelFactoryHolder extends MviViewModel<Serializable, ProgressUpdateListener, Event, DashboardWish2> {

    public interface Factory {
        /**
         * Only the handle is passed in, so implementations must supply the delegate factory
         * themselves.
         */
        ViewModelFactoryHolder create(SavedStateHandle handle);
    }

    public ViewModelFactoryHolder(SavedStateHandle handle, DelegateSource mviDelegateFactory) {
        super(handle, mviDelegateFactory);
    }
}
