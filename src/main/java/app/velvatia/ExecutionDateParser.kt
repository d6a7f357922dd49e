/*
 * Maps API execution-date type strings to enum values by exact, case-sensitive match; any other
 * string throws IllegalArgumentException.
 */
package app.velvatia

import app.evlatec.ExecutionDateItem

fun parseExecutionDateType(type: String): ExecutionDateItem.ExecutionDateType {
    return when (type) {
        "offer_end" -> ExecutionDateItem.ExecutionDateType.OfferEnd
        "activate_now" -> ExecutionDateItem.ExecutionDateType.Now
        "custom" -> ExecutionDateItem.ExecutionDateType.Custom
        else -> throw IllegalArgumentException("Cannot parse ExecutionDateType: $type")
    }
}
