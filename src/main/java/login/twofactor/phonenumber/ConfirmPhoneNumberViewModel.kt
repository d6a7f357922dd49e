/*
 * Drives a two-factor phone number entry screen. It starts in InitialState, whose state effect
 * builds the screen content and emits a ContentEffect that moves the state to ContentState. Each
 * wish becomes a flow of Ior values: Left carries a one-off Event and Right carries an Effect for
 * reduce to fold into the state. Input wishes emit a normalized PhoneNumberEffect, and confirm
 * wishes emit a navigation event to code verification. Both wish paths filter for ContentState, so
 * they emit nothing until content has loaded.
 */
package login.twofactor.phonenumber

import kotlinx.coroutines.flow.flowOf
import app.mvi.AbstractViewModelDelegate
import app.mvi.Effect
import app.mvi.InitialData
import app.mvi.NoOpEffect
import app.mvi.ReducerFactory
import app.scheduler.DispatchersProvider
import app.twofactor.phone.TfaInputPhoneNumberContent
import app.twofactor.phone.TfaInputPhoneNumberContext
import app.ui.state.EnablingGenericAction
import app.ui.state.GenericInputAction
import kotlinx.coroutines.flow.Flow
import app.navigation.NavigateBackWishMaker
import app.mvi.Event
import arrow.core.Ior as ViewState

class ConfirmPhoneNumberViewModel(
    initialData: InitialData<TfaInputPhoneNumberContext, PhoneNumberState>,
    dispatchersProvider: DispatchersProvider,
    private val contentLoader: ContentLoader,
    private val inputPhoneNumberWishMaker: InputPhoneNumberWishMaker,
    private val navigateBackWishMaker: NavigateBackWishMaker
) : AbstractViewModelDelegate<TfaInputPhoneNumberContext, PhoneNumberState, PhoneNumberWish>(
    initialData,
    dispatchersProvider
) {
    /**
     * The view context is ignored. Every screen starts in InitialState and gets its content from
     * stateEffects.
     */
    override fun createInitialState(viewContext: TfaInputPhoneNumberContext?): PhoneNumberState {
        return InitialState
    }

    override fun handleWish(wish: PhoneNumberWish): Flow<ViewState<Event, Effect>> {
        return when (wish) {
            is NavigateBackWish -> {
                navigateBackWishMaker.make(wish)
            }

            is ConfirmNumberWish -> {
                // The wish scope holds a snapshot of the state. flowOf emits that single value, so
                // each wish is evaluated once against the state current when it arrived.
                val context = createWishScope(wish)
                PhoneNumberMappedFlow(
                    ContentMappedFlow(
                        ContentFilterFlow(
                            flowOf(context.state)
                        )
                    ),
                    context
                )
            }

            is InputPhoneNumberWish -> {
                val context = createWishScope(wish)
                InputEffectFlow(
                    InputMappedFlow(
                        InputFilterFlow(
                            flowOf(context.state)
                        ),
                        inputPhoneNumberWishMaker,
                        context
                    )
                )
            }
        }
    }

    override fun reduce(state: PhoneNumberState, effect: Effect): PhoneNumberState {
        return state.reduce(effect)
    }

    override fun stateEffects(state: PhoneNumberState): Flow<ViewState<Event, Effect>> {
        // Only InitialState produces content. ContentState answers with NoOpEffect, so the content
        // is not rebuilt on later states.
        return when (state) {
            is InitialState -> {
                // The confirm action starts disabled. ContentState.reduce enables it only once a
                // normalized input reports isValid.
                flowOf(
                    ViewState.Right(
                        ContentEffect(
                            TfaInputPhoneNumberContent(
                                contentLoader.getContent.repository.message(),
                                GenericInputAction(contentLoader.getContent.repository.inputValue()),
                                EnablingGenericAction(
                                    contentLoader.getContent.repository.confirmLabel(),
                                    false
                                ),
                                contentLoader.getContent.getCountryCodeWithPlusSign.dialCode()
                            )
                        )
                    )
                )
            }

            is ContentState -> flowOf(
                ViewState.Right(
                    NoOpEffect
                )
            )
        }
    }

    interface Factory :
        ReducerFactory<TfaInputPhoneNumberContext, PhoneNumberState, ConfirmPhoneNumberViewModel>
}
