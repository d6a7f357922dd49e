package app.injection

import android.content.Context
import app.di4.AppComponent
import com.soltevio.MobileVikingsApplication

/**
 * The application's component, built on first use by the Application's injector.
 */
fun appComponent(context: Context): AppComponent =
    (context.applicationContext as MobileVikingsApplication).injector.value
