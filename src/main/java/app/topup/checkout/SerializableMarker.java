/*
 * Marker interface with no members; implementers become Java Serializable.
 */
package app.topup.checkout;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {}
