/*
 * The Effect for a LoadingState whose isLoading is true; the reducer turns it into
 * ShowElmeLinTurnOnEvent.
 */
package app.events2

import app.home.section.SubscriptionContext
import app.mvi.Effect

data class TurnOn(val subscriptionContext: SubscriptionContext) : Effect
