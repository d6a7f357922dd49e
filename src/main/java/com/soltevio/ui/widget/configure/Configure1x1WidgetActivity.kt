/*
 * Configuration screen for Viking1x1AppWidgetProvider widgets; it starts at Custom1x1, matching
 * that provider's own style.
 */
package com.soltevio.ui.widget.configure

import com.soltevio.ui.widget.Viking1x1AppWidgetProvider
import app.widget2.WidgetSize
import widget.BaseWidgetProvider
import widget.settings.WidgetConfigActivity
import kotlin.reflect.KClass

class Configure1x1WidgetActivity : WidgetConfigActivity() {

  override val widgetReceiver: KClass<out BaseWidgetProvider> = Viking1x1AppWidgetProvider::class

  override val initialState = WidgetSize.Custom1x1
}
