package torrilin

/**
 * What the main button of a TorriLin screen does next; Disabled greys it out.
 */
enum class NextActionState {
    Disabled,
    StartProcess,
    ActivateRecurringSubscription,
    ElviTia,
    ChooseRecipient,
    Summary,
    ShareData,
}
