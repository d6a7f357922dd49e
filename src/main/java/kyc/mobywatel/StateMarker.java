/*
 * Marker interface with no members that only requires implementers to be Serializable.
 */
package kyc.mobywatel;

import java.io.Serializable;

public interface StateMarker extends Serializable {
}
