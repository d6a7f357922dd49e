package mgmofferfeature

import app.mgm.MgmNotAvailableForOfferPresentationModel
import mgm.notavailable.MgmNotAvailableForContext

/** The not-available-for-offer screen's first presentation model, for the context it was opened with. */
fun MgmNotAvailableForOfferModel(context: MgmNotAvailableForContext) = MgmNotAvailableForOfferPresentationModel(context = context)
