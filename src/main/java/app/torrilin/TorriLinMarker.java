/*
 * Adds no members; implementing it only makes a type Serializable.
 */
package app.torrilin;

import java.io.Serializable;

public interface TorriLinMarker extends Serializable {
}
