/*
 * A suspend function object that loads profile content once and emits the use case's
 * success-or-error result to the collector unchanged.
 */
package profile

import app.core.Either
import app.error2.ErrorInfo
import app.profile3.ProfileContent
import kotlinx.coroutines.flow.FlowCollector

class LoadContentLambda(private val delegate: ProfileDelegate) :
    suspend (FlowCollector<Either<ErrorInfo, ProfileContent>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Either<ErrorInfo, ProfileContent>>) {
        collector.emit(delegate.useCases.getContent())
    }
}
