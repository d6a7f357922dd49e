/*
 * Builds the content for the screen shown when MGM is not available for an offer. It picks a
 * standard-offer or data-offer layout from the subtype of the context it receives. It runs through
 * the ObservableParamsUseCase base on the given dispatcher, and execute is its only step. The
 * standard branch reads linkContext and the data branch reads subscriptionContext; each takes
 * display text from its source's config and app identifiers from its keys. Nothing is stored
 * between calls, so each call reflects the sources' current values.
 */
package app.config

import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import email.feed.EmailFeed
import mgm.notavailable.MgmNotAvailableForContext
import mgm.notavailable.MgmNotAvailableForOfferContent

class HelpContentMapper(
    di: UseCaseDispatcher,
    private val linkContext: ConfigHolder,
    private val subscriptionContext: ConfigBundle,
) : ObservableParamsUseCase<MgmNotAvailableForOfferContent, MgmNotAvailableForContext>(di) {

    override suspend fun execute(
        params: MgmNotAvailableForContext
    ): MgmNotAvailableForOfferContent {
        return when (params) {
            is MgmNotAvailableForContext.MgmNotAvailableForStandardOfferContext -> {
                // Only this branch sets a main action, pairing the caller's migration action with
                // the configured link text; its offer info carries a name and a price.
                val offer = linkContext.config
                val config = linkContext.keys
                MgmNotAvailableForOfferContent(
                    title = offer.heading(),
                    label = offer.standardText(),
                    offerName = offer.standardButtonText(),
                    mainAction = ConfigLinkAction.withText(params.migrationAction, offer.linkText()),
                    helpInfo = offer.infoText(),
                    helpInfoLinkedPart = offer.noteText(),
                    offerInfo = MgmNotAvailableForOfferContent.OfferInfo.StandardOfferInfo(
                        header = offer.standardOfferName(), message = offer.standardOfferPrice()
                    ),
                    helpDeskPhoneNumber = config.appBundleId,
                    helpUrl = "https://www.operator.example/pl/help/",
                    emailFeed = EmailFeed(config.appName, offer.standardEmailSubject(), offer.standardEmailBody())
                )
            }

            is MgmNotAvailableForContext.MgmNotAvailableForDataOfferContext -> {
                // Here mainAction stays null, and the offer info is the data variant, whose three
                // action fields are filled from this source's data getters.
                val config = subscriptionContext.keys
                val offer = subscriptionContext.config
                MgmNotAvailableForOfferContent(
                    title = offer.heading(),
                    label = offer.dataText(),
                    offerName = offer.dataButtonText(),
                    mainAction = null,
                    helpInfo = offer.infoText(),
                    helpInfoLinkedPart = offer.noteText(),
                    offerInfo = MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo(
                        chatAction = offer.dataOfferName(),
                        emailAction = offer.dataOfferPrice(),
                        callPhoneNumberAction = offer.dataOfferThumbnail()
                    ),
                    helpDeskPhoneNumber = config.appBundleId,
                    helpUrl = "https://www.operator.example/pl/help/",
                    emailFeed = EmailFeed(config.appName, offer.dataEmailSubject(), offer.dataEmailBody())
                )
            }
        }
    }
}
