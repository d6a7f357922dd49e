/*
 * Serializable step that takes an Effect and returns the transformer to use next.
 */
package app.browser;

import app.mvi.Effect;

import java.io.Serializable;

public interface WishTransformer extends Serializable {
    WishTransformer transform(Effect effect);
}
