/*
 * Carries an action's label together with whether that action is enabled.
 */
package app.ui.state

import java.io.Serializable

data class EnablingGenericAction(
    val label : String,
    val enabled : Boolean
): Serializable
