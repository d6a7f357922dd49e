/*
 * Turns a stream of countdown states into screen payloads by wrapping each downstream collector in
 * a mapping collector. An active state becomes a CodeAvailable whose copy label is the use case's
 * format filled with the remaining time. The expired state becomes a CodeExpired built from two
 * strings read from the repository.
 */
package app.identity.mobywatel

import app.error3.CodeActive
import app.error3.CodeAvailable
import app.error3.CodeExpired
import app.error3.CodeExpiredState
import app.error3.CodeState
import app.error3.SerializablePayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MObywatelCodeContentFlow(
    private val source: Flow<CodeState>,
    private val useCase: GetMObywatelCodeContentUseCase,
    private val lazyHeader: Lazy<CodeAvailable>,
) : Flow<SerializablePayload> {

    override suspend fun collect(collector: FlowCollector<SerializablePayload>) {
        // Each collection gets its own mapping collector, and nothing is read from the source
        // until something collects.
        source.collect(MObywatelCodeContentFlowCollector(collector, useCase, lazyHeader))
    }

    class MObywatelCodeContentFlowCollector(
        private val collector: FlowCollector<SerializablePayload>,
        private val useCase: GetMObywatelCodeContentUseCase,
        private val lazyHeader: Lazy<CodeAvailable>,
    ): FlowCollector<CodeState> {
        override suspend fun emit(value: CodeState) {
            val mapToCodeContent = when (value) {
                is CodeActive -> {
                    val header = lazyHeader.value
                    // With a format such as "Copy (%s)" and a timeToExpire of "03:59", the label
                    // becomes "Copy (03:59)" under the default locale.
                    val sprintf = String.format(useCase.notifyMessageFormat, value.timeToExpire)
                    // The header text, code and copied message come unchanged from the lazy
                    // header, and only the label changes.
                    CodeAvailable(
                        header = header.header,
                        header.code,
                        copyCodeActionLabel = sprintf,
                        header.copiedNotifyMessage
                    )
                }
                is CodeExpiredState -> {
                    CodeExpired(
                        message = useCase.repository.getMObywatelRedirect(),
                        refreshCodeActionLabel = useCase.repository.getMObywatelState()
                    )
                }
            }

            // Exactly one payload is emitted for each upstream state, in the same order.
            collector.emit(mapToCodeContent)
        }

    }
}
