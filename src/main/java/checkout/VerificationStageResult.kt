/*
 * A StageResult that carries just one title string.
 */
package checkout

data class VerificationStageResult(
    val title: String,
) : StageResult
