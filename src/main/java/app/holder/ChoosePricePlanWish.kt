package app.holder

/**
 * What the choose-price-plan screen asks of its actor: close, select a plan, or choose the
 * selected one.
 */
sealed interface ChoosePricePlanWish

/** Closes the screen from any state. */
data object CloseWish : ChoosePricePlanWish

/** Chooses the selected plan of the loaded content and goes on to the summary. */
data object LoadContentWish : ChoosePricePlanWish

/** The first state: nothing loaded yet; the actor loads the content from here. */
data object ChoosePricePlanDefaults : Payload
