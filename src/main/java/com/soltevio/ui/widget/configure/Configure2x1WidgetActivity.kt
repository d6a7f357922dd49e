/*
 * Configuration screen for Viking2x1AppWidgetProvider widgets; it starts at Custom2x1, matching
 * that provider's own style.
 */
package com.soltevio.ui.widget.configure

import com.soltevio.ui.widget.Viking2x1AppWidgetProvider
import app.widget2.WidgetSize
import widget.BaseWidgetProvider
import widget.settings.WidgetConfigActivity
import kotlin.reflect.KClass

class Configure2x1WidgetActivity : WidgetConfigActivity() {

  override val widgetReceiver: KClass<out BaseWidgetProvider> = Viking2x1AppWidgetProvider::class

  override val initialState = WidgetSize.Custom2x1
}
