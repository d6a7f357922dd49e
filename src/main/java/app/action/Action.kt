package app.action

import kotlinx.serialization.Serializable

/**
 * What a link asks the app to do; an action deep link carries one (DeepLinkNavigation), so it is
 * serializable both ways.
 */
@Serializable
sealed interface Action : java.io.Serializable
