package app.session

/**
 * The operator picker's view under the name its effects give it: the Store, whose three channels carry
 * the operator picks, the offer type picks and the confirm clicks.
 */
typealias DashboardUseCases = Store

fun DashboardUseCases.selectedOperator() = states()

fun DashboardUseCases.selectedOfferType() = events()

fun DashboardUseCases.confirmClicks() = errors()
