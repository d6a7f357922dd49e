/*
 * A Serializable data class holding the texts, contact details and optional migration action for
 * an offer. Its offer-specific part is the sealed OfferInfo, either three action strings for a
 * data offer or a header and message for a standard one.
 */
package mgm.notavailable

import app.action.Action
import email.feed.EmailFeed
import java.io.Serializable

public data class MgmNotAvailableForOfferContent(
    public final val title: String,
    public final val label: String,
    public final val offerName: String,
    public final val mainAction: Action.Migration?,
    public final val helpInfo: String,
    public final val helpInfoLinkedPart: String,
    public final val offerInfo: MgmNotAvailableForOfferContent.OfferInfo,
    public final val helpDeskPhoneNumber: String,
    public final val helpUrl: String,
    public final val emailFeed: EmailFeed
) : Serializable {


    /**
     * Sealed, so a when over offerInfo covers both variants without an else branch.
     */
    public sealed interface OfferInfo : Serializable {

        public data class DataOfferInfo(
            public final val chatAction: String,
            public final val emailAction: String,
            public final val callPhoneNumberAction: String
        ) : OfferInfo

        public data class StandardOfferInfo(
            public final val header: String,
            public final val message: String
        ) : OfferInfo
    }
}
