package app.signin.ui;

import androidx.lifecycle.SavedStateHandle;

import app.identity.HelpDeskContent;
import app.kyc.ProviderSelectedWish;
import app.kyc.ScreenModel;
import app.mvi.DelegateSource;
import app.mvi.Event;
import app.viewstate.MviViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The identity providers' card's view model: its delegate (HelpDeskDelegate) built from the
 * saved state handle, which holds the card's content as ARG_INITIAL_DATA.
 */
public final class DashboardViewModel extends MviViewModel<HelpDeskContent, ScreenModel, Event, ProviderSelectedWish> {

    /** The card's state and one-off events, as the fragment collects them. */
    public final Store store = new Store(viewState(), events());

    public DashboardViewModel(SavedStateHandle handle, DelegateSource delegateFactory) {
        super(handle, delegateFactory);
    }

    /** Hands the wish to the delegate. */
    public final void send(ProviderSelectedWish wish) {
        onWish(wish);
    }

    public interface ViewModelFactory {
        DashboardViewModel create(SavedStateHandle handle);
    }

    public static final class Store {
        public final StateFlow<ScreenModel> state;
        public final Flow<Event> events;

        Store(StateFlow<ScreenModel> state, Flow<Event> events) {
            this.state = state;
            this.events = events;
        }
    }
}
