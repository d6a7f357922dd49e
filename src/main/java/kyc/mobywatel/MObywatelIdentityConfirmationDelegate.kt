/*
 * Runs an identity confirmation screen as an MVI delegate: startWith begins loading based on the
 * current state, handleWish turns user wishes into flows of events and effects, and reduce folds
 * those effects into state. State moves from LoadingState to Idle on Loaded, and from Idle to
 * Content on ContentEffect. After that, code payloads are swapped inside Content with a one-step
 * fallback. loadContent starts a session, then loadCodeContent emits a ContentEffect followed by
 * the streamed CodeContentEffects. An Error in Idle goes back to LoadingState, and an Error in
 * Content restores the previous code payload.
 */
package kyc.mobywatel

import app.core.DownloadMObywatelAppWishMaker
import app.error3.IdentityConfirmationContent
import app.error3.NoCodeContent
import app.mvi.AbstractViewModelDelegate
import app.mvi.DelegateFactory
import app.mvi.Effect
import app.mvi.Error
import app.mvi.Event
import app.mvi.Loaded
import app.mvi.StateOnlyInitialData
import app.navigation.NavigateBackWishMaker
import arrow.core.Ior
import app.scheduler.DispatchersProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class MObywatelIdentityConfirmationDelegate @AssistedInject constructor(
    @Assisted viewState: StateOnlyInitialData<MObywatelIdentityConfirmationState>,
    dispatchersProvider: DispatchersProvider,
    private val useCases: UseCases,
    private val navigateBackWishMaker: NavigateBackWishMaker,
    private val downloadMObywatelAppWishMaker: DownloadMObywatelAppWishMaker
) : AbstractViewModelDelegate<Nothing?, MObywatelIdentityConfirmationState, MObywatelIdentityConfirmationWish>(
    viewState,
    dispatchersProvider
) {
    @AssistedFactory
    interface Factory : DelegateFactory<Nothing?, MObywatelIdentityConfirmationState, MObywatelIdentityConfirmationDelegate>

    /**
     * Runs the clipboard use case as a side effect. The emitted Unit is flat-mapped to an empty
     * flow, so this wish produces no event or effect and leaves state unchanged.
     */
    private val copyCodeToClipboardWishMaker = object {
        fun make(wish: CopyCodeToClipboardWish): Flow<Ior<Event, Effect>> =
            flow {
                useCases.copyCodeToClipboard(wish.code)
                emit(Unit)
            }.flatMapLatest { emptyFlow() }
    }

    /**
     * In Content, each new payload moves the old current into previous, and Error restores
     * previous. Example: current=A, previous=P; CodeContentEffect(B) gives current=B, previous=A;
     * Error then gives current=A, previous=A. A ContentEffect outside Idle and a Loaded outside
     * LoadingState are ignored.
     */
    override fun reduce(state: MObywatelIdentityConfirmationState, effect: Effect): MObywatelIdentityConfirmationState =
        when (state) {
            is LoadingState ->
                when (effect) {
                    is Loaded -> Idle
                    else -> state
                }

            is Idle ->
                when (effect) {
                    is ContentEffect ->
                        Content(
                            contentData = effect.dataContent,
                            codeContent = Fallbackable(effect.codeContent, effect.codeContent)
                        )

                    is Error -> LoadingState
                    else -> state
                }

            is Content ->
                when (effect) {
                    is CodeContentEffect ->
                        state.copy(
                            codeContent = Fallbackable(
                                current = effect.codeContent,
                                previous = state.codeContent.current
                            )
                        )
                    is RefreshCodeEffect -> state.copy(
                        codeContent = Fallbackable(
                            current = RefreshCodeEffect.defaultValue,
                            previous = state.codeContent.current
                        )
                    )
                    is Error -> state.copy(
                        codeContent = Fallbackable(
                            current = state.codeContent.previous,
                            previous = state.codeContent.previous
                        )
                    )
                    else -> state
                }
        }

    /**
     * Loaded is emitted first so the reducer leaves LoadingState for Idle before the ContentEffect
     * arrives, because LoadingState would drop that ContentEffect. A Content state skips the
     * session start and reloads only the code for its stored content data.
     */
    override fun startWith(state: MObywatelIdentityConfirmationState): Flow<Ior<Event, Effect>> =
        when (state) {
            is LoadingState, is Idle ->
                loadContent()
                    .onStart { emit(Ior.Right(Loaded)) }
            is Content -> loadCodeContent(state.contentData)
        }

    /**
     * RefreshWish first emits RefreshCodeEffect, so Content shows the default payload and keeps
     * the old one as previous. The ContentEffect that loadContent emits next is ignored in
     * Content, and the following CodeContentEffect replaces the code. Unmatched wishes give an
     * empty flow.
     */
    override fun handleWish(wish: MObywatelIdentityConfirmationWish): Flow<Ior<Event, Effect>> = when (wish) {
        is NavigateBackWish -> navigateBackWishMaker.make(wish)
        is RefreshWish -> loadContent().onStart { emit(Ior.Right(RefreshCodeEffect.INSTANCE)) }
        is DownloadMObywatelAppWish -> downloadMObywatelAppWishMaker.make(wish)
        is CopyCodeToClipboardWish -> copyCodeToClipboardWishMaker.make(wish)
        else -> flowOf()
    }

    /**
     * Starting in LoadingState makes startWith run a full session load.
     */
    override fun createInitialState(viewContext: Nothing?): MObywatelIdentityConfirmationState = LoadingState

    /**
     * The session flow emits once, so exactly one code stream follows the session result.
     * flatMapLatest would cancel that stream if the session flow emitted again.
     */
    private fun loadContent(): Flow<Ior<Event, Effect>> =
        flow { emit(useCases.startSession()) }
            .flatMapLatest { contentData -> loadCodeContent(contentData) }

    /**
     * Emits ContentEffect with NoCodeContent before the use case's payloads, so Idle becomes
     * Content with NoCodeContent as both current and previous before the first CodeContentEffect
     * is reduced.
     */
    fun loadCodeContent(contentData: IdentityConfirmationContent): Flow<Ior<Event, Effect>> =
        useCases
            .getCodeContent(contentData.code, contentData.codeExpirationTimestamp)
            .map { codeContent -> Ior.Right<Effect>(CodeContentEffect(codeContent)) }
            .onStart { emit(Ior.Right(ContentEffect(contentData, NoCodeContent))) }
}
