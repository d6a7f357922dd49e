/*
 * Drives a widget configuration screen through a LoadStatus state machine kept in a
 * ConfigureWidgetState. It loads subscriptions, shows settings, reports errors and saves.
 * handleState records each status on the model before acting, and the Rx callbacks,
 * ContentCallback and ErrorCallback re-enter it to move on. bind must be called first, since
 * handleState reads the model it sets.
 */
package widget.configure

import app.widget.configure.ConfigureWidgetView
import app.widget2.FontColor
import app.widget2.WidgetSettings
import app.widget2.WidgetSize
import context.Presenter
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class ConfigureWidgetPresenter(private val useCases: UseCases) : Presenter<ConfigureWidgetView, ConfigureWidgetState>() {

	override fun bind(view: ConfigureWidgetView?, model: ConfigureWidgetState) {
		this.view = view
		this.model = model
		// Re-entering with the stored status lets a restored state resume: Initial reloads, while
		// Content redraws without loading.
		handleState(this.model.state)
	}

	fun handleState(state: LoadStatus) {
		val model = this.model
		model.state = state
		when (state) {
			LoadStatus.Initial -> {
				// Subscribing switches to Progress; then a result moves to Content and a failure
				// to Error.
				useCases.getContent()
					.doOnSubscribe { handleState(LoadStatus.Progress) }
					.subscribeBy(
						onError = {
							model.error = it
							handleState(LoadStatus.Error)
						},
						onNext = {
							model.items = it
							// A new widget gets the primary subscription, or else the first one.
							val selected = model.widgetData.subscriptionContext ?: (it.firstOrNull { item -> item.isPrimary } ?: it.firstOrNull())?.subscriptionContext
							model.widgetData = model.widgetData.copy(subscriptionContext = selected)
							handleState(LoadStatus.Content)
						}
					)
			}
			LoadStatus.Progress -> {
				view?.showLoading()
			}
			LoadStatus.Content -> {
				// Large widgets offer only DarkWithBackground, the same theme ConfigureWidgetState
				// gives them by default.
				val supportedFontStyles = if (model.widgetSize==WidgetSize.Large) listOf(FontColor.DarkWithBackground) else FontColor.entries
				view?.showSettings(model.items, model.widgetData, supportedFontStyles)
			}
			LoadStatus.Error -> {
				// Without a view, the error stays in the model with status Error; with one, it is
				// shown and the screen falls back to Content.
				view?.let {
					it.showError(model.error!!)
					handleState(LoadStatus.Content)
				}
			}
		}
	}

	fun currentState(): ConfigureWidgetState = model

	/** Saves the settings, then the screen hands the widget back. */
	fun persistAndFinishSetup(widgetData: WidgetSettings): Disposable =
		subscribeContent(widgetData) { view?.notifyWidgetUpdated() }

	/**
	 * Only on completion does ContentCallback store widgetData in the model, so a failed save
	 * keeps the old settings and goes through ErrorCallback.
	 */
	fun subscribeContent (widgetData : WidgetSettings, onDone: (() -> Unit)?) : Disposable {
		val model = this.model
		return useCases.saveWidget(widgetData)
			.doOnSubscribe { handleState(LoadStatus.Progress) }
			.subscribeBy(
				onError = ErrorCallback(model, this),
				onComplete = ContentCallback(model, widgetData, this, onDone)
			)
	}
}
