package app.session;

import java.io.Serializable;

/**
 * An action dispatched to a {@link Store}.
 */
public interface StoreAction extends Serializable {}
