package app.subscription.model

/**
 * Which flow the price plan screens are opened for.
 */
enum class FlowArgs {
    Activation,
    ChangePricePlan,
    Renew,
}
