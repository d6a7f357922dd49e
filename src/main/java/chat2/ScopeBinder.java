package chat2;

import app.mvi.Effect;

import java.io.Serializable;

/**
 * Serializable interface: bind takes an Effect and returns a ScopeBinder.
 */
public interface ScopeBinder extends Serializable {
    ScopeBinder bind(Effect effect);
}
