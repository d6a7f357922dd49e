/*
 * Marker for navigation data that must be Java-serializable; it declares no members.
 */
package app.navigation;

import java.io.Serializable;

public interface Payload extends Serializable {
}
