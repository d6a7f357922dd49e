/*
 * Wraps a single StageResult in a Serializable data class value.
 */
package checkout

import java.io.Serializable

data class CheckoutProcessResult(
    val stageResult: StageResult,
) : Serializable
