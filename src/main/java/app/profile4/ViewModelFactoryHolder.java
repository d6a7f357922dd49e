package app.profile4;

import androidx.lifecycle.SavedStateHandle;
import app.mvi.MviDelegateFactory;
import app.viewstate.MviViewModel;

public final class ViewModelFactoryHolder extends MviViewModel {

    public interface Factory {
        /**
         * Only the handle is passed in, so implementations must supply the MviDelegateFactory
         * themselves.
         */
        ViewModelFactoryHolder create(SavedStateHandle handle);
    }

    public ViewModelFactoryHolder(SavedStateHandle handle, MviDelegateFactory mviDelegateFactory) {
        super(handle, mviDelegateFactory);
    }
}
