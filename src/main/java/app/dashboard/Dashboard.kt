package app.dashboard

import app.home.section.SectionProvider
import app.ui.state.Msisdn
import java.io.Serializable

/**
 * A subscription's dashboard as it loaded, headed by the subscription's number. Only a dashboard
 * can be refreshed by pulling.
 */
interface Dashboard : Serializable, SectionProvider {
    val msisdn: Msisdn

    /** The dashboard tab's header shows the subscription's number. */
    override fun getSection(): Msisdn = msisdn
}
