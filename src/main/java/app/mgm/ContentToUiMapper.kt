/*
 * Wraps loaded not-available content in the UpdateContentEffect that moves OfferPresenter from
 * Initial to Content.
 */
package app.mgm

import mgm.notavailable.MgmNotAvailableForOfferContent

object ContentToUiMapper : io.reactivex.rxjava3.functions.Function<MgmNotAvailableForOfferContent, UpdateContentEffect> {
    override fun apply(
        contentData: MgmNotAvailableForOfferContent,
    ): UpdateContentEffect = UpdateContentEffect(contentData)
}
