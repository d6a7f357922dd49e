package app.dashboard

import app.ui.state.Msisdn
import java.io.Serializable

/**
 * A subscription's dashboard as it loaded, headed by the subscription's number. Only a dashboard
 * can be refreshed by pulling.
 */
interface Dashboard : Serializable {
    val msisdn: Msisdn
}
