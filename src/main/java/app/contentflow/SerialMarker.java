/*
 * Marker interface adding nothing beyond Serializable, for tagging serializable types.
 */
package app.contentflow;

import java.io.Serializable;

public interface SerialMarker extends Serializable {}
