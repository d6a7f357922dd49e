package coupon

/** An action the coupon screen offers; confirm is set when it asks before it runs. */
data class CouponAction(
    val actionType: String,
    val label: String,
    val confirm: ActionDescription?,
) {
    /** The question asked before the action, and the label of the button that confirms it. */
    data class ActionDescription(
        val title: String,
        val message: String,
        val confirm: String,
    )
}
