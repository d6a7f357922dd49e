package app.session;

import events.EventChannel;

/**
 * Actions go in through dispatch; output comes back on three separate channels.
 */
public interface Store {

    EventChannel getState();

    EventChannel getEvents();

    void dispatch(StoreAction action);

    EventChannel getErrors();
}
