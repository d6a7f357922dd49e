/*
 * State holding the loaded widget contents, set when reduce receives an UpdateContentEffect.
 */
package widget2

import app.widget2.WidgetContent

internal data class Content(val widgetsContent: List<WidgetContent>) : WidgetState
