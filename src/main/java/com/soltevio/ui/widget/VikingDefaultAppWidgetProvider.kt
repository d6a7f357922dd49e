/*
 * Widget provider that only sets the Large style on BaseWidgetProvider.
 */
package com.soltevio.ui.widget

import widget.BaseWidgetProvider
import app.widget2.WidgetSize

class VikingDefaultAppWidgetProvider : BaseWidgetProvider() {

  override val style = WidgetSize.Large
}
