/*
 * Fixes ScreenContract's type parameters to PricingSnapshot, ScreenState and Event and adds no
 * members.
 */
package app.pricing;

import app.mvi.ScreenContract;
import app.mvi.Event;

public interface PricingStore extends ScreenContract<PricingSnapshot, ScreenState, Event> {
}
