package extensions

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import app.util2.setupToolbar as setupScreenToolbar
import modules.InjectionModule
import uikit.rootView

/** The screen's content view (the root of the layout that it set). */
fun contentView(activity: Activity): View = activity.rootView

/** The toolbar as the screen's action bar, with its up arrow. */
fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar) = activity.setupScreenToolbar(toolbar)

/** Tells the user that something went wrong. */
fun showGenericError(activity: Activity) = app.ui.compose.handleError(activity)

/** Closes the screen. */
fun closeScreen(activity: Activity) = activity.finish()

/** Hands the screen's injector to [inject]. */
fun withAppComponent(activity: Activity, inject: (ActivityComponentImpl) -> Unit) =
    inject(ActivityComponentImpl(InjectionModule(7), appComponent(activity)))

/** Hands the screen's injector to [inject] (the other name of withAppComponent). */
fun withComponent(activity: Activity, inject: (ActivityComponentImpl) -> Unit) = withAppComponent(activity, inject)
