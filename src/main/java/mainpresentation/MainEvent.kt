package mainpresentation

/**
 * A wish of the main screen: the user picked a tab, closed a sheet or ordered a new subscription.
 */
interface MainEvent
