package checkout

/** The stage a checkout starts in, before a payment was asked for (a BLIK checkout with no code yet). */
data object IdleStage : StageResult
