/*
 * Serializable step that maps an Effect to the next transformer to apply.
 */
package app.login.verification;

import app.mvi.Effect;

import java.io.Serializable;

public interface WishTransformer extends Serializable {
    WishTransformer transform(Effect effect);
}
