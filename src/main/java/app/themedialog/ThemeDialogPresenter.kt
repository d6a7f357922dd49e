package app.themedialog

import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.ReducedState
import app.network.api.AccountApi
import app.startup.StateTransition
import app.theme.changeThemeTrackedTest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxCompletable

/**
 * The theme dialog's presenter: a picked theme is applied to the app and kept through the theme
 * repository ([themeRepository]), after which it is the dialog's current theme.
 */
class ThemeDialogPresenter(
    private val themeRepository: AccountApi,
    disposable: CompositeDisposable,
) : BaseFeature<ThemeDialogState, ThemeDialogEvent, Effect, Nothing>(disposable) {

    /**
     * The change runs on the main thread, as applying a night mode recreates the shown screens.
     */
    override fun handleWish(state: ThemeDialogState, wish: ThemeDialogEvent): Observable<out Effect> =
        when (wish) {
            is ThemeOption -> rxCompletable(Dispatchers.Main.immediate) { changeThemeTrackedTest(themeRepository, wish.theme) }
                .andThen(Observable.just(ThemeAppliedEffect(wish.theme)))
        }

    override fun bootstrap(state: ThemeDialogState): Observable<out Effect> = Observable.empty()

    override fun reduce(transition: StateTransition<ThemeDialogState, Effect>): ReducedState<ThemeDialogState, Nothing> {
        val effect = transition.provider
        return if (effect is ThemeAppliedEffect) {
            StateTransition.transitionTo(ThemeDialogState(effect.theme))
        } else {
            transition.stay()
        }
    }
}
