package app.api

/**
 * The texts of the recurring subscription screens: status names and labels, the actions' names and
 * the price plan choice's labels.
 */
interface RecurringSubscriptionFramework {
    fun activeStatusName(): String
    fun inactiveStatusName(): String
    fun suspendedStatusName(): String
    fun statusLabel(): String
    fun nextExecutionLabel(): String
    fun expirationDateLabel(): String
    fun renewalDateLabel(): String
    fun mgmInfoText(): String
    fun inactiveInfo(): String
    fun statusInfo(): String
    fun suspendActionName(): String
    fun activateActionName(): String
    fun renewActionName(): String
    fun pricePlanChangeActionName(): String
    fun pendingChangeTitle(): String
    fun cancelChangeActionName(): String
    fun activationLabel(): String
    fun changePricePlanLabel(): String
    fun mainDataSuffixLabel(): String
    fun roamingDataSuffixLabel(): String
    fun changeToSelectedPricePlanAction(): String
    fun summaryButtonTitle(): String
}
