/*
 * Runs one of five zero-argument actions picked by methodid against obj, casting obj to the type
 * that branch needs. Some branches only act and return Unit: they send a back wish to a browser
 * view model, or preselect a choice. Others return a value: a component builder with its module
 * built from a fragment's arguments, or a merged observable. An unknown methodid throws
 * IllegalArgumentException, and an obj of the wrong type fails at its cast.
 */
package app.ui

import android.os.Build
import app.browser.NavigateBackWish
import app.choice.ChoiceListener
import app.choice.ChoiceView
import app.dashboard.Dashboard
import app.events2.SubscriptionDashboardPresentationModel
import app.subscription.di.SubscriptionComponentBuilder
import app.subscription.di.SubscriptionModule
import app.subscription.manage.ManageRecurringFragment
import app.subscription.ui.SubscriptionFragment
import com.soltevio.ui.browser.BrowserViewModel
import themesetting.ChangeThemeContent
import widget.dialog.ThemeDialogFragment
import widget.dialog.di.ThemeDialogComponentBuilder
import widget.dialog.di.ThemeDialogModule
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable

/** ArgumentProvider's kinds for other screens and graphs, moved here unchanged. */
internal class ArgumentProviderOtherKinds(val methodid: Int, val obj: Any) : () -> Any {
    override fun invoke(): Any {
        return when (methodid) {
            0 -> {
                (obj as BrowserViewModel).dispatch(NavigateBackWish)
                Unit
            }
            1 -> {
                val bundle = (obj as ThemeDialogFragment).requireArguments()
                // API 33 added the class-checked getSerializable; older releases use the untyped
                // form, where the safe cast turns a value of another type into null, so both paths
                // end in the same exception.
                val content = (if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("ARG_CONTENT", ChangeThemeContent::class.java)
                } else {
                    bundle.getSerializable("ARG_CONTENT") as? ChangeThemeContent
                }) ?: throw IllegalArgumentException("Required value was null.")
                val module = ThemeDialogModule(content)
                val builder = ThemeDialogComponentBuilder()
                builder.module = module
                builder
            }
            2 -> {
                val relay = (obj as SubscriptionDashboardPresentationModel).eventRelay.value
                val sources = listOf(relay.k(SubscriptionDashboardPresentationModel.ErrorStateMapper)) as Iterable<*>
                // flatMap over the one-element list with identity and unbounded concurrency
                // subscribes to that single source and passes its items on.
                ObservableFromIterable(sources).flatMap(io.reactivex.rxjava3.internal.functions.Functions.identity(), Int.MAX_VALUE)
            }
            3 -> {
                val listener = (obj as ChoiceView).listener
                // With no listener set, nothing happens; a listener that is not a ChoiceListener
                // fails at the cast.
                if (listener != null) {
                    (listener as ChoiceListener).preselectChoice()
                }
                Unit
            }
            4 -> {
                val bundle = (obj as SubscriptionFragment).requireArguments()
                // Read the same way as branch 1, here for the dashboard data; a missing or
                // mistyped value throws IllegalArgumentException.
                val initialData = (if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("ARG_INITIAL_DATA", Dashboard::class.java)
                } else {
                    bundle.getSerializable("ARG_INITIAL_DATA") as? Dashboard
                }) ?: throw IllegalArgumentException("Required value was null.")
                val module = SubscriptionModule(initialData)
                val builder = SubscriptionComponentBuilder()
                builder.module = module
                builder
            }
            else -> throw IllegalArgumentException("methodid $methodid")
        }
    }
}
