package app.routing

/**
 * The routing screen holds no data of its own: it only routes once the deep link is resolved.
 */
object RoutingState : java.io.Serializable
