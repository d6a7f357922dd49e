/*
 * Configuration screen for VikingDefaultAppWidgetProvider widgets; it starts at Large, which is
 * the same size that provider declares.
 */
package com.soltevio.ui.widget.configure

import com.soltevio.ui.widget.VikingDefaultAppWidgetProvider
import app.widget2.WidgetSize
import widget.BaseWidgetProvider
import widget.settings.WidgetConfigActivity
import kotlin.reflect.KClass

class ConfigureDefaultWidgetActivity : WidgetConfigActivity() {

  override val widgetReceiver: KClass<out BaseWidgetProvider> = VikingDefaultAppWidgetProvider::class

  override val initialState = WidgetSize.Large
}
