package checkout

/**
 * What one stage of a checkout ends with: the final outcome or the title of a verification
 * still going on.
 */
sealed interface StageResult
