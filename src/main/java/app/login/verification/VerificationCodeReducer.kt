package app.login.verification

import app.core.EmailHelpDeskWishMaker
import app.mvi.AbstractViewModelDelegate
import app.mvi.CloseEffect
import app.mvi.Effect
import app.mvi.Event
import app.mvi.HelpDeskPhoneNumberHolder
import app.mvi.InitialData
import app.mvi.ReducerFactory
import app.navigation.NavigateBackWishMaker
import app.scheduler.DispatchersProvider
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import twofactor.verification.model.TfaCodeVerificationContext

/**
 * The code verification screen's logic: loads its content when it starts (InitialState), then
 * validates typed codes, verifies the confirmed one and answers the help desk wishes. Closing
 * leaves the screen; resetting loads it again over the shown content (a new code for the same
 * method and number).
 */
internal class VerificationCodeReducer(
    initialData: InitialData<TfaCodeVerificationContext, WishTransformer>,
    dispatchersProvider: DispatchersProvider,
    private val contentLoader: TfaCodeVerificationContentLoader,
    private val callHelpDeskWishMaker: HelpDeskPhoneNumberHolder,
    private val emailHelpDeskWishMaker: EmailHelpDeskWishMaker,
    private val inputVerificationCodeWishMaker: InputVerificationCodeWishMaker,
    private val confirmVerificationCodeWishMaker: ConfirmVerificationCodeWishMaker,
    private val navigateBackWishMaker: NavigateBackWishMaker,
) : AbstractViewModelDelegate<TfaCodeVerificationContext, WishTransformer, HeaderTitleContent>(
    initialData,
    dispatchersProvider
) {
    override fun createInitialState(viewContext: TfaCodeVerificationContext?): WishTransformer = InitialState

    @Suppress("UNCHECKED_CAST")
    override fun handleWish(wish: HeaderTitleContent): Flow<Ior<Event, Effect>> = when (wish) {
        is InputVerificationCodeWish -> {
            val scope = createWishScope(wish)
            inputVerificationCodeWishMaker.make(flowOf(scope.state), scope)
        }
        is ConfirmVerificationCodeWish -> confirmVerificationCodeWishMaker.make(createWishScope(wish))
        is CallHelpDeskPhoneNumberWish -> callHelpDeskWishMaker.make()
        is EmailHelpDeskWish -> emailHelpDeskWishMaker.make() as Flow<Ior<Event, Effect>>
        is CloseWish -> navigateBackWishMaker.make(wish)
        is ResetWish -> contentLoader(requireViewContext())
        else -> emptyFlow()
    }

    override fun reduce(state: WishTransformer, effect: Effect): WishTransformer = state.transform(effect)

    /**
     * The initial state starts loading, and the loading state loads (one code request); shown
     * content takes the codes that arrive by SMS (TfaCodeVerificationLambda), and keeps what the
     * user typed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun stateEffects(state: WishTransformer): Flow<Ior<Event, Effect>> = when (state) {
        is InitialState -> flowOf(Ior.Right(CloseEffect))
        is LoadingState -> contentLoader(requireViewContext())
        is VerificationState.Content -> flow {
            val codes = TfaCodeVerificationLambda(contentLoader, requireViewContext(), null)
                as suspend (Ior<Event, Effect>) -> Flow<Ior<Event, Effect>>
            emitAll(codes(Ior.Right(ContentEffect(state.contentData))))
        }
        else -> emptyFlow()
    }

    interface Factory : ReducerFactory<TfaCodeVerificationContext, WishTransformer, VerificationCodeReducer>
}
