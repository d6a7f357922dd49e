package calladapter

import app.core.Either
import c3.HttpError
import c3.NetworkError
import c3.UnexpectedError
import c3.VoidMarker
import retrofit2.Call
import retrofit2.CallAdapter
import java.io.IOException
import java.lang.reflect.Type

/**
 * For Either<VoidMarker, A>: nothing is thrown to the caller. An error status becomes HttpError
 * with the raw error body, no answer NetworkError, an unreadable answer UnexpectedError.
 */
class VoidBodyAdapter(private val successType: Type) : CallAdapter<Any, Call<Either<VoidMarker, Any>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): Call<Either<VoidMarker, Any>> = MappedCall(
        call,
        { response ->
            if (response.isSuccessful) {
                // A 204 or 205 answer has no body; a call that expects Unit then gets Unit.
                val body = response.body() ?: (if (successType == Unit::class.java) Unit else null)
                if (body != null) Either.Success(body)
                else Either.Failure(UnexpectedError(NullPointerException("Response body was null")))
            } else {
                Either.Failure(HttpError(response.code(), response.message(), response.errorBody()?.string().orEmpty()))
            }
        },
        { throwable ->
            Either.Failure(if (throwable is IOException) NetworkError(throwable) else UnexpectedError(throwable))
        },
    )
}
