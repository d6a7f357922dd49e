/*
 * Base screen for configuring a home-screen widget; subclasses supply the provider class and an
 * initial WidgetSize. onCreate injects the presenter and navigator, binds them to the lifecycle
 * with a state builder, and sets a cancelled result up front. As the ConfigureWidgetView it shows
 * loading, settings, a number picker and errors, while ThemeRadioListener and
 * NumberPickerClickListener read presenter.currentState() back from here. The action button
 * persists the current widget data, and only notifyWidgetUpdated turns the result to OK,
 * broadcasts an update and finishes.
 */
package widget.settings

import com.soltevio.R
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import modules.InjectionModule
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import presentation.bindViewModelDefaults
import app.navigation4.AppNavigator
import app.ui.binding.RadioOptionsBinding
import app.ui.compose.ProgressDialog
import app.util2.getContentRoot
import app.util2.showThrowableSnackbar
import widget.configure.ConfigureWidgetState
import widget.configure.ConfigureWidgetPresenter
import app.widget.configure.ConfigureWidgetView
import app.widget2.ConfigureWidgetSubscription
import app.widget2.FontColor
import app.widget2.WidgetSettings
import app.widget2.WidgetSize
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlin.reflect.KClass
import widget.BaseWidgetProvider

abstract class WidgetConfigActivity :
    AppCompatActivity(R.layout.activity_widget_settings),
    ConfigureWidgetView {

    abstract val widgetReceiver: KClass<out BaseWidgetProvider>

    @Inject
    lateinit var presenter: ConfigureWidgetPresenter

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Falls back to INVALID_APPWIDGET_ID when there is no intent, no extras or no such key.
     */
    val appWidgetId: Int
        get() = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID

    /**
     * Not run here; when invoked it reads appWidgetId and the subclass's initialState, so building
     * it in an initializer does not touch the abstract property.
     */
    private val stateProvider = ActivityActionInvoker(0, this)

    private lateinit var binding: RadioOptionsBinding

    abstract val initialState: WidgetSize

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, since bindViewModelDefaults is handed the lateinit
        // presenter and navigator.
        ActivityComponentImpl(InjectionModule(), appComponent(this)).inject(this)
        lifecycle.bindViewModelDefaults(presenter, navigator, stateProvider)
        binding = RadioOptionsBinding.bind(getContentRoot())

        // Setting a cancelled result first means backing out before notifyWidgetUpdated reports
        // RESULT_CANCELED to the widget host.
        setResult(RESULT_CANCELED, Intent())

        binding.actionButton.setOnClickListener {
            val data = presenter.currentState().widgetData
            presenter.persistAndFinishSetup(data)
        }
    }

    override fun onStop() {
        super.onStop()
        renderContent(false)
    }

    override fun showLoading() {
        renderContent(true)
    }

    override fun showSettings(
        numbers: List<ConfigureWidgetSubscription>,
        widgetSettings: WidgetSettings,
        availableThemeOptions: List<FontColor>,
    ) {
        renderContent(false)

        val selectedRadioId = when (widgetSettings.themeColor) {
            FontColor.Dark -> R.id.optionOne
            FontColor.DarkWithBackground -> R.id.optionTwo
            FontColor.Light -> R.id.optionThree
        }

        val radioGroup = binding.optionGroup
        // The listener is detached while check runs, so restoring the saved colour does not fire
        // ThemeRadioListener.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.check(selectedRadioId)
        // All three options start disabled, and only those in availableThemeOptions are enabled
        // again.
        listOf(binding.optionOne, binding.optionTwo, binding.optionThree)
            .onEach { option -> option.isEnabled = false }
        availableThemeOptions.forEach { fontColor ->
            val view = when (fontColor) {
                FontColor.Dark -> binding.optionOne
                FontColor.Light -> binding.optionThree
                FontColor.DarkWithBackground -> binding.optionTwo
            }
            view.isEnabled = true
        }
        radioGroup.setOnCheckedChangeListener(ThemeRadioListener(this))

        val selectedItem = numbers.firstOrNull { it.subscriptionContext == widgetSettings.subscriptionContext }

        // With no numbers the label keeps its old text and gets no listener; if none matches,
        // selectedItem is null and the text is set to null.
        if (numbers.isNotEmpty()) {
            binding.label.apply {
                text = selectedItem?.msisdn?.name
                setOnClickListener(NumberPickerClickListener(this@WidgetConfigActivity))
            }
        }
    }

    override fun showError(error: Throwable) {
        showThrowableSnackbar(error)
    }

    override fun showNumberPicker(selected: Int, numbers: List<ConfigureWidgetSubscription>) {
        val builder = MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
        val options = numbers.map { it.msisdn.name }
        builder.setSingleChoiceItems(options.toTypedArray(), selected, NumberPickerSelectListener(this))
        builder.create().show()
    }

    override fun notifyWidgetUpdated() {
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        val appWidgetIds = intArrayOf(appWidgetId)
        // An explicit ACTION_APPWIDGET_UPDATE broadcast to widgetReceiver makes that provider
        // update only this widget id.
        Intent(this, widgetReceiver.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        }.also { intent -> sendBroadcast(intent) }

        finish()
    }

    fun renderContent(loading: Boolean) {
        // Each call replaces the Compose content with a ProgressDialog that is shown or hidden
        // according to loading.
        binding.composeHost.setContent {
            ProgressDialog(visible = loading)
        }
    }
}
