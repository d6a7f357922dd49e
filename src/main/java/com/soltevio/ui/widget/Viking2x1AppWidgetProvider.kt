/*
 * Widget provider that only sets the Custom2x1 style on BaseWidgetProvider.
 */
package com.soltevio.ui.widget

import widget.BaseWidgetProvider
import app.widget2.WidgetSize

class Viking2x1AppWidgetProvider : BaseWidgetProvider() {

  override val style = WidgetSize.Custom2x1
}
