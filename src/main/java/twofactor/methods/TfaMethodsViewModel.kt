/*
 * Runs the two-factor methods screen as a state machine that starts in Initial. While the state is
 * Initial or Loading, stateEffects runs the content loader, and reduce applies the resulting
 * effects through each state's applyEffect. User wishes close the screen, follow a hyperlink, or,
 * when the user chooses an authentication method, emit a navigation event. In the returned Ior
 * values, Left carries one-off events and Right carries effects for the reducer.
 */
package twofactor.methods

import arrow.core.Ior as ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.wish.NavigateByHyperLinkWishMaker as ComposeViewHelpers
import app.navigation.NavigateBackWishMaker
import app.mvi.Event
import twofactor.TwoFactorAuthenticationToken
import app.mvi.AbstractViewModelDelegate
import app.mvi.Effect
import app.mvi.InitialData
import app.mvi.NoOpEffect
import app.mvi.ReducerFactory
import app.scheduler.DispatchersProvider
import app.twofactor.phone.TfaInputPhoneNumberContext
import twofactor3.TwoFactorAuthenticationContext
import twofactor.verification.model.TfaCodeVerificationContext
import twofactor.verification.model.NormalCodeVerificationFlow

/**
 * UI controller for the 2fa methods screen.
 */
public class TfaMethodsViewModel(
    initialData: InitialData<TwoFactorAuthenticationContext, TfaMethodsState>,
    dispatchersProvider: DispatchersProvider,
    private val contentLoader: TfaMethodsContentLoader,
    private val closeWishMaker: NavigateBackWishMaker,
    private val navigateByHyperLinkWishMaker: ComposeViewHelpers,
) : AbstractViewModelDelegate<TwoFactorAuthenticationContext, TfaMethodsState, TfaMethodsWish>(initialData, dispatchersProvider) {

    /**
     * The start state is always Initial; the view context is not consulted here.
     */
    public override fun createInitialState(viewContext: TwoFactorAuthenticationContext?): TfaMethodsState =
        Initial

    public override fun handleWish(wish: TfaMethodsWish): Flow<ViewState<Event, Effect>> =
        when (wish) {
            is CloseMethodsWish -> closeWishMaker.make(wish)
            is NavigateByHyperLinkWish -> navigateByHyperLinkWishMaker.produceEffects(wish)
            is ChooseAuthenticationMethodWish -> {
                val scope = createWishScope(wish)
                // Throws IllegalArgumentException if the wish scope carries no two-factor context.
                val context = requireNotNull(scope.context)
                val authenticationMethod = wish.authenticationMethod
                // Methods that need a recipient go to phone number entry first; the others go
                // straight to code verification with the method type and the normal flow.
                val event = if (authenticationMethod.recipientRequired) {
                    NavigateToTfaInputPhoneNumberEvent(
                        TfaInputPhoneNumberContext(
                            deepLinkNavigation = context.deepLinkNavigation,
                            token = TwoFactorAuthenticationToken(context.token)
                        )
                    )
                } else {
                    NavigateToTfaVerificationEvent(
                        TfaCodeVerificationContext(
                            deepLinkNavigation = context.deepLinkNavigation,
                            token = TwoFactorAuthenticationToken(context.token),
                            methodType = authenticationMethod.type,
                            flow = NormalCodeVerificationFlow
                        )
                    )
                }
                // Emits only an event and no effect, so this wish leaves the state untouched.
                flowOf(ViewState.Left(event))
            }
        }

    /**
     * Reduction is delegated to the current state's applyEffect, so the transitions live in
     * Initial, Loading and Content.
     */
    public override fun reduce(viewState: TfaMethodsState, effect: Effect): TfaMethodsState =
        viewState.applyEffect(effect)

    /**
     * Both Initial and Loading start the content loader, so content is requested in either state;
     * Content only emits NoOpEffect.
     */
    public override fun stateEffects(state: TfaMethodsState): Flow<ViewState<Event, Effect>> =
        when (state) {
            is Loading, is Initial -> {
                val context = requireViewContext()
                contentLoader(context)
            }
            is Content -> flowOf(ViewState.Right(NoOpEffect))
        }

    /**
     * Reducer factory contract binding this view model to its context and state types.
     */
    public interface ViewModelContract : ReducerFactory<TwoFactorAuthenticationContext, TfaMethodsState, TfaMethodsViewModel>
}
