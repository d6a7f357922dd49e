/*
 * Configuration screen for VikingSmallAppWidgetProvider widgets; it starts at Small, matching that
 * provider's own style.
 */
package com.soltevio.ui.widget.configure

import com.soltevio.ui.widget.VikingSmallAppWidgetProvider
import app.widget2.WidgetSize
import widget.BaseWidgetProvider
import widget.settings.WidgetConfigActivity
import kotlin.reflect.KClass

class ConfigureSmallWidgetActivity : WidgetConfigActivity() {

  override val widgetReceiver: KClass<out BaseWidgetProvider> = VikingSmallAppWidgetProvider::class

  override val initialState = WidgetSize.Small
}
