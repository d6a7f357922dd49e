package torrilin

/**
 * What the data-sharing screen's main button does at each step; Disabled greys it out.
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
