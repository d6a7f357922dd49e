/*
 * Serializable type that exposes a text label through label().
 */
package app.profile3;

import java.io.Serializable;

public interface Labeled extends Serializable {
    String label();
}
