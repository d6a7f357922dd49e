/*
 * Presentation model for the offer screen: state is mutable and starts at Initial, and bootstrap
 * reads context to pick the content.
 */
package app.mgm

import app.mvi.PresentationModel
import mgm.notavailable.MgmNotAvailableForContext

data class MgmNotAvailableForOfferPresentationModel(
    override var state: NavigateBackWishMarker = Initial,
    val context: MgmNotAvailableForContext,
) : PresentationModel<NavigateBackWishMarker>
