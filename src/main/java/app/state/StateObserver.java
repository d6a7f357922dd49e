package app.state;

import model.ViewState;

/**
 * Implementations receive each updated ViewState; StateT does not constrain the argument type.
 */
public interface StateObserver<StateT> {

    /**
     * Called with an updated `state`.
     */
    void onState(ViewState state);

}
