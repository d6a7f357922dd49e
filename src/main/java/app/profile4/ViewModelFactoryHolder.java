package app.profile4;

import androidx.lifecycle.H_2;
import app.mvi.MviDelegateFactory;
import app.viewstate.MviViewModel;

public final class ViewModelFactoryHolder extends MviViewModel {

    public interface Factory {
        /**
         * Only the handle is passed in, so implementations must supply the MviDelegateFactory
         * themselves.
         */
        ViewModelFactoryHolder create(H_2 handle);
    }

    public ViewModelFactoryHolder(H_2 handle, MviDelegateFactory mviDelegateFactory) {
        super(handle, mviDelegateFactory);
    }
}
