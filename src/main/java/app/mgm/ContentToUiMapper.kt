package app.mgm

import mgm.notavailable.MgmNotAvailableForOfferContent

/**
 * Wraps loaded content unchanged, so the reducer can move from Initial to Content.
 */
object ContentToUiMapper : Td.f_2<MgmNotAvailableForOfferContent, UpdateContentEffect> {
    override fun apply(
        contentData: MgmNotAvailableForOfferContent,
    ): UpdateContentEffect = UpdateContentEffect(contentData)
}
