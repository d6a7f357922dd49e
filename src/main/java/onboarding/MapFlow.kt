/*
 * Unwraps the filtered content states into the onboarding content they hold, one output for each
 * input and in the same order.
 */
package onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import onboarding3.OnboardingContent

/** Maps each content state of [source] to the onboarding content it holds. */
class MapFlow(
    val source: FilterInstanceFlow,
) : Flow<OnboardingContent> {
    override suspend fun collect(collector: FlowCollector<OnboardingContent>) {
        source.collect(MapCollector(collector))
    }

    class MapCollector(
        val upstream: FlowCollector<OnboardingContent>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast relies on the source passing only Content values; any other value would
            // throw ClassCastException.
            upstream.emit((value as ContentState.Content).contentData)
        }
    }
}
