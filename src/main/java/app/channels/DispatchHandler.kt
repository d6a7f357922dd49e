package app.channels

import coroutines.ResumableContinuation
import kotlin.coroutines.resume
import schema.DefaultTypeRef
import schema.Schema

/**
 * Either resumes a continuation (kind 0) or declares a named parameter on a function builder.
 */
class DispatchHandler(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        // Kind 0 ignores arg and resumes target with Unit. Any other kind needs arg to be a
        // FunctionBuilder and target a String name, or the casts throw.
        when (kind) {
            0 -> {
                (target as ResumableContinuation<Unit>).resume(Unit)
            }
            else -> {
                val builder = arg as Schema.Builder.FunctionBuilder
                builder.parameter(target as String, DefaultTypeRef)
            }
        }
    }
}
