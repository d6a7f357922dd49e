package labels

/**
 * The label formatter that the package use case (SubscriptionProductsUseCase) takes; it calls none
 * of its members.
 */
class LabelFormatter
