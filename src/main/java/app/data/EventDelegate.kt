/*
 * Implements HealthApi by forwarding ResultHandler calls to framework through delegation.
 */
package app.data

import app.api.ResultHandler
import app.network.api.HealthApi

class EventDelegate(
    val framework: ResultHandler,
) : HealthApi, ResultHandler by framework {

}
