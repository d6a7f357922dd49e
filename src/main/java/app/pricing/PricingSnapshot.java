/*
 * Marker type with no members; every implementation must be Serializable.
 */
package app.pricing;

import java.io.Serializable;

public interface PricingSnapshot extends Serializable {
}
