/*
 * An Effect that carries one MgmNotAvailableForOfferContent value as its payload.
 */
package app.mgm

import app.mvi.Effect
import mgm.notavailable.MgmNotAvailableForOfferContent

data class UpdateContentEffect(val contentData: MgmNotAvailableForOfferContent) : Effect
