/*
 * Widget provider that only sets the Custom1x1 style on BaseWidgetProvider.
 */
package com.soltevio.ui.widget

import widget.BaseWidgetProvider
import app.widget2.WidgetSize

class Viking1x1AppWidgetProvider : BaseWidgetProvider() {

  override val style = WidgetSize.Custom1x1
}
