/*
 * Turns an input wish into verification code effects through three chained cold flows. The first
 * keeps only VerificationState.Content values from the state stream, the second validates the
 * wish's input against each content's current code action, and the third wraps every result in a
 * VerificationCodeEffect as Ior.Right. Each stage wraps the collector it receives and then
 * collects its upstream, so nothing runs until the returned flow is collected. The validation
 * stage reaches the shared validator through the maker instance that is passed down to it.
 */
package app.login.verification

import app.helpers.VerificationCodeValidator
import app.mvi.Effect
import app.mvi.Event
import app.mvi.WishScope
import arrow.core.Ior
import app.ui.state.GenericInputAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InputVerificationCodeWishMaker(
    private val validateVerificationCode: VerificationCodeValidator
) {
    /**
     * Validates the wished input against each content state
     * and emits the result as a verification code effect.
     */
    fun make(
        downstream: Flow<Any>,
        inputWish: WishScope<*, *, *>
    ): Flow<Ior<Event, Effect>> {
        // Stage order matters: validation casts every value to VerificationState.Content, so the
        // filter must run first or any other state would fail that cast.
        val contentFlow = contentFlow(downstream)
        val validatedCodeFlow = validatedCodeFlow(contentFlow, inputWish)
        return effectFlow(validatedCodeFlow)
    }

    private fun contentFlow(downstream: Flow<Any>) = ContentFlowFilter(downstream)

    private fun validatedCodeFlow(contentFlowFilter: ContentFlowFilter, inputWish: WishScope<*, *, *>) =
        ValidatedCodeFlow(contentFlowFilter, this, inputWish)

    private fun effectFlow(upstream: ValidatedCodeFlow) = EffectFlow(upstream)

    private class ContentFlowFilter(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(collector.filterContentEffect())
        }

        private class ContentFilteringCollector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // Only Content passes; for example, a stream of Loading, Content(a), Content(b)
                // forwards a and b and drops Loading without emitting anything.
                when (value) {
                    is VerificationState.Content -> downstream.emit(value)

                    else -> {}
                }
            }
        }

        private fun FlowCollector<Any>.filterContentEffect() =
            ContentFilteringCollector(this)
    }


    private class ValidatedCodeFlow(
        private val contentFlow: ContentFlowFilter,
        private val maker: InputVerificationCodeWishMaker,
        private val inputWish: WishScope<*, *, *>
    ) : Flow<GenericInputAction> {

        private class ValidatedCodeCollector(
            private val downstream: FlowCollector<GenericInputAction>,
            private val maker: InputVerificationCodeWishMaker,
            private val inputWish: WishScope<*, *, *>,
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // Each Content yields exactly one action: the wish input is checked against that
                // content's inputVerificationCode, and the wish must be an
                // InputVerificationCodeWish or the cast fails.
                val inputAction = (value as VerificationState.Content).run {
                    // A nested class may read the outer class's private validator, which is why
                    // the maker itself is handed to this collector.
                    maker.validateVerificationCode.validate(
                        (inputWish.wish as InputVerificationCodeWish).input,
                        contentData.inputVerificationCode
                    )
                }
                downstream.emit(inputAction)
            }
        }


        override suspend fun collect(collector: FlowCollector<GenericInputAction>) {
            contentFlow.collect(collector.mapVerificationCode(maker, inputWish))
        }

        private fun FlowCollector<GenericInputAction>.mapVerificationCode(
            maker: InputVerificationCodeWishMaker,
            inputWish: WishScope<*, *, *>
        ) = ValidatedCodeCollector(this, maker, inputWish)
    }

    private class EffectFlow(
        private val validatedCodeFlow: ValidatedCodeFlow
    ) : Flow<Ior<Event, Effect>> {
        private class EffectWrapCollector(
            private val downstream: FlowCollector<Ior<Event, Effect>>
        ) : FlowCollector<GenericInputAction> {
            /**
             * Every validated action becomes a Right, so this pipeline never emits an Event on the
             * left side.
             */
            override suspend fun emit(value: GenericInputAction) {
                downstream.emit(
                    Ior.Right(
                        VerificationCodeEffect(value)
                    )
                )
            }
        }

        override suspend fun collect(collector: FlowCollector<Ior<Event, Effect>>) {
            validatedCodeFlow.collect(collector.wrapIntoViewState())
        }

        private fun FlowCollector<Ior<Event, Effect>>.wrapIntoViewState() = EffectWrapCollector(this)
    }
}
