/*
 * Screen state once the not-available content has loaded, holding that content for the help
 * actions.
 */
package app.mgm

import mgm.notavailable.MgmNotAvailableForOfferContent

data class Content(val contentData: MgmNotAvailableForOfferContent) : NavigateBackWishMarker
