package com.soltevio

import app.core.BaseApplication
import app.di3.CoreComponent
import app.di4.AppComponent
import app.di4.AppComponentImpl
import app.modules.AppModule

/**
 * The application's injector: the app component over the core graph that BaseApplication builds
 * on first use (secondComponent).
 */
fun createInjector(application: BaseApplication): AppComponent =
    AppComponentImpl(AppModule(), application.secondComponent.value as CoreComponent)
