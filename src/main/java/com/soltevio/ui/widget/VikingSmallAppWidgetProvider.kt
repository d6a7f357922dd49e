/*
 * Widget provider that only sets the Small style on BaseWidgetProvider.
 */
package com.soltevio.ui.widget

import widget.BaseWidgetProvider
import app.widget2.WidgetSize

class VikingSmallAppWidgetProvider : BaseWidgetProvider() {

  override val style = WidgetSize.Small
}
