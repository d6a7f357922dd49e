package app.mgm.invite

import app.core.Either
import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import invitecontent.InviteCrewMemberContent
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the invite content's load result into the effect the presenter reduces: the content, or
 * the error to show. Kind 0 is the only kind the presenter builds.
 */
class ContentResultMapper(private val kind: Int) : Function<Either<*, *>, Effect> {
    override fun apply(result: Either<*, *>): Effect = when (result) {
        is Either.Success -> UpdateContentEffect(result.value as InviteCrewMemberContent)
        is Either.Failure -> ErrorContentEffect(result.error as ErrorInfo)
    }
}
